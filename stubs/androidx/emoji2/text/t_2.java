// Stands for androidx.fragment.app.FragmentStore (package-private; R8 name androidx.emoji2.text.t_2):
// d = findActiveFragment(who). Only the dead FragmentManager result callbacks of
// DictionaryBridge/ForeignWordDao/DelegateHolder call it.
package androidx.emoji2.text;

public final class t_2 {
    /**
     * Always returns null, while FragmentStore returns the active fragment with that who.
     */
    public androidx.fragment.app.q_2 d(String who) {
        return null;
    }
}
