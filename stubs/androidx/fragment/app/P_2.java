// Stands for a fragment special-effects operation that a CancellationSignal listener cancels
// (R8 name androidx.fragment.app.P_2).
package androidx.fragment.app;

public class P_2 {
    public void a() {
    }
}
