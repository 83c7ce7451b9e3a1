// Stands for androidx.appcompat.widget.MenuItemHoverListener (R8 name j.H0_2):
// h = onItemHoverEnter, k = onItemHoverExit.
package j;

public interface H0_2 {
    void h(i.m_2 menu, i.o_2 item);

    void k(i.m_2 menu, i.o_2 item);
}
