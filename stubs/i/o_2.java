// Stands for androidx.appcompat.view.menu.MenuItemImpl (R8 name i.o_2), a MenuItem.
package i;

import android.view.MenuItem;

public abstract class o_2 implements MenuItem {
}
