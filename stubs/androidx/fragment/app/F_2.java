// Stands for androidx.fragment.app.FragmentManager (R8 name androidx.fragment.app.F_2).
// C and c stand for its package-private mLaunchedFragments and mFragmentStore.
package androidx.fragment.app;

import java.util.ArrayDeque;

public class F_2 extends FragmentManager {
    /**
     * Starts empty and FragmentManager never adds to it, unlike mLaunchedFragments.
     */
    public final ArrayDeque C = new ArrayDeque();
    public androidx.emoji2.text.t_2 c;

    /** FragmentManager.execPendingActions(true), here its public executePendingTransactions(). */
    public boolean K() {
        return executePendingTransactions();
    }
}
