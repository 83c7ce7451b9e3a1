// Stands for androidx.fragment.app.FragmentHostCallback (R8 name androidx.fragment.app.s_2).
// i stands for its package-private mFragmentManager.
package androidx.fragment.app;

public class s_2 {
    /**
     * Null unless set, while FragmentHostCallback creates its own FragmentManager.
     */
    public F_2 i;
}
