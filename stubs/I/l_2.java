// R8 name merging several library classes; the role still used is
// androidx.core.view.inputmethod.InputContentInfoCompat's pre-API-25 implementation (contentUri,
// description, linkUri), which DelegateHolder builds only below API 25.
package I;

public final class l_2 {
    /**
     * Keeps none of its arguments, unlike InputContentInfoCompat's base implementation, which
     * stores them for its getters.
     */
    public l_2(android.net.Uri contentUri, android.content.ClipDescription description, android.net.Uri linkUri, int kind) {
    }
}
