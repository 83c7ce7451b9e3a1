// Stands for the Runnable that CascadingMenuPopup's MenuItemHoverListener.onItemHoverEnter posts
// (R8 name i.e_2): it closes the next menu and opens the hovered item's submenu.
package i;

public class e_2 implements Runnable {
    private final f next;
    private final o_2 item;
    private final m_2 menu;

    public e_2(Object listener, f next, o_2 item, m_2 menu) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            next.b.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
