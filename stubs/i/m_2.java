// Stands for androidx.appcompat.view.menu.MenuBuilder (R8 name i.m_2).
package i;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class m_2 extends MenuBuilder {
    public m_2(Context context) {
        super(context);
    }

    /** MenuBuilder.close(boolean). */
    public void c(boolean closeAllMenus) {
        close(closeAllMenus);
    }

    /** MenuBuilder.getRootMenu(). */
    public m_2 k() {
        return (m_2) getRootMenu();
    }
}
