// Stands for androidx.core.view.accessibility.AccessibilityNodeInfoCompat (R8 name J.k_2).
package J;

public class k_2 {
}
