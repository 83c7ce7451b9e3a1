// Stands for androidx.appcompat.widget.ActionMenuView.OnMenuItemClickListener (R8 name j.n_2);
// R8 removed its method from the implementing class.
package j;

public interface n_2 {
}
