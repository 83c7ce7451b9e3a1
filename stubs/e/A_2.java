// Stands for androidx.appcompat.app.AppCompatDelegateImpl (package-private; R8 name e.A_2).
// The field q stands for its mWindow, the method q for its package-private checkCloseActionMenu.
package e;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public class A_2 {
    public Window q;

    /**
     * Empty, whereas checkCloseActionMenu dismisses the decor's popups and tells the window
     * callback the panel closed.
     */
    public void q(MenuBuilder menu) {
    }
}
