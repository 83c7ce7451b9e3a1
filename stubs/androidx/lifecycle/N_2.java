// Stands for androidx.lifecycle.ViewModelProvider.Factory (R8 name androidx.lifecycle.N_2):
// e = create(Class, CreationExtras).
package androidx.lifecycle;

public interface N_2 {
    L_2 e(Class modelClass, W.c extras);
}
