// Stands for the Runnable that CascadingMenuPopup's MenuItemHoverListener.onItemHoverEnter posts
// (R8 name i.e_2): it closes the next menu and opens the hovered item's submenu.
package i;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public class e_2 implements Runnable {
    private final f next;
    private final MenuItem item;
    private final MenuBuilder menu;

    public e_2(Object listener, f next, MenuItem item, MenuBuilder menu) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        // Unlike CascadingMenuPopup's runnable, it does not set mShouldCloseImmediately around the
        // close, since the listener argument is ignored.
        if (next != null) {
            next.b.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
