// Stands for androidx.appcompat.widget.ActionMenuPresenter (R8 name j.k_2).
// h and j stand for BaseMenuPresenter's mMenu and private mCallback.
package j;

public class k_2 {
    public i.m_2 h;
    public i.x_2 j;
}
