// Stands for androidx.core.os.CancellationSignal.OnCancelListener (R8 name E.b_2): k = onCancel.
package E;

public interface b_2 {
    void k();
}
