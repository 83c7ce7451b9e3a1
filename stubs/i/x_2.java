// Stands for androidx.appcompat.view.menu.MenuPresenter.Callback (R8 name i.x_2):
// a = onCloseMenu, h = onOpenSubMenu.
package i;

public interface x_2 {
    void a(m_2 menu, boolean allMenusAreClosing);

    boolean h(m_2 subMenu);
}
