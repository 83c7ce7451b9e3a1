// Stands for androidx.appcompat.view.menu.CascadingMenuPopup (package-private; R8 name i.g).
// k and m stand for its mSubMenuHoverHandler and mShowingMenus.
package i;

import android.os.Handler;

import java.util.ArrayList;

public class g {
    /**
     * Both start null, whereas CascadingMenuPopup creates its hover handler and showing-menu list
     * itself.
     */
    public Handler k;
    public ArrayList m;
}
