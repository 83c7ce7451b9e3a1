// Stands for androidx.appcompat.widget.ActionMenuPresenter (R8 name j.k_2).
// h and j stand for BaseMenuPresenter's protected mMenu and private mCallback.
package j;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class k_2 {
    public MenuBuilder h;
    public MenuPresenter.Callback j;
}
