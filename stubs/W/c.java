// Stands for androidx.lifecycle.viewmodel.CreationExtras (R8 name W.c).
package W;

public abstract class c {
}
