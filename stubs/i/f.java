// Stands for androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo (package-private;
// R8 name i.f). b stands for its menu.
package i;

public class f {
    public m_2 b;
}
