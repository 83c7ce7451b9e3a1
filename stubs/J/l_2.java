// Stands for androidx.core.view.accessibility.AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi19
// (package-private; R8 name J.l_2), which wraps an AccessibilityNodeProviderCompat.
package J;

/**
 * Extends no AccessibilityNodeProvider, unlike the androidx class, which forwards provider calls
 * to the compat.
 */
public class l_2 {
    public final Object a;

    public l_2(Object compat) {
        this.a = compat;
    }
}
