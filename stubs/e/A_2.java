// Stands for androidx.appcompat.app.AppCompatDelegateImpl (R8 name e.A_2).
// The field q stands for its mWindow, the method q for its package-private checkCloseActionMenu.
package e;

import android.view.Window;

public class A_2 {
    public Window q;

    public void q(i.m_2 menu) {
    }
}
