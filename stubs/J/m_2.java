// Stands for androidx.core.view.accessibility.AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi26
// (package-private; R8 name J.m_2).
package J;

/**
 * Adds nothing, where the androidx class also forwards addExtraDataToAccessibilityNodeInfo.
 */
public class m_2 extends l_2 {
    public m_2(Object compat) {
        super(compat);
    }
}
