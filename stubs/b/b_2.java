// Stands for androidx.activity.result.ActivityResultCallback (R8 name b.b_2): n = onActivityResult.
package b;

public interface b_2 {
    void n(Object result);
}
