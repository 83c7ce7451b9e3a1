// Stands for androidx.appcompat.view.menu.SubMenuBuilder (R8 name i.E_2).
// z and A stand for its private mParentMenu and mItem.
package i;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public class E_2 extends MenuBuilder {
    public MenuBuilder z;
    public MenuItemImpl A;

    /**
     * Takes no parent menu or item, so z and A stay null until set, unlike SubMenuBuilder, which
     * receives both in its constructor.
     */
    public E_2(Context context) {
        super(context);
    }
}
