// Stands for the Handler.Callback of com.google.android.material.snackbar.SnackbarManager
// (R8 name M0.e_2).
package M0;

import android.os.Handler;
import android.os.Message;

public final class e_2 implements Handler.Callback {
    private final Object manager;

    public e_2(Object manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Always returns false, whereas SnackbarManager's callback handles its timeout message and
        // returns true.
        return false;
    }
}
