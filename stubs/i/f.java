// Stands for androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo (package-private;
// R8 name i.f). b stands for its menu.
package i;

import androidx.appcompat.view.menu.MenuBuilder;

public class f {
    public MenuBuilder b;
}
