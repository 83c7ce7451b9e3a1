// R8 name for three merged classes:
// - (Q0.g): stand-in for Play in-app review's ReviewManager implementation (in-app review is not
//   rebuilt): g is the review service, h the main-thread Handler the launch's result receiver uses.
// - (R0.k_2, 6, p0.c): stand-in for the service connection's OnCompleteListener that drops a
//   finished request's completion source (h) from the connection's pending set (g).
// - (EditText): emoji2's EditText helper (EmojiEditTextHelper); it only keeps the EditText (g).
package E0;

import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

public final class q_2 implements p0.b_2 {
    public final Object g;
    public final Object h;

    public q_2(Q0.g reviewService) {
        this.g = reviewService;
        this.h = new Handler(Looper.getMainLooper());
    }

    public q_2(R0.k_2 connection, int kind, p0.c source) {
        this.g = connection;
        this.h = source;
    }

    public q_2(EditText editText) {
        this.g = editText;
        this.h = null;
    }

    @Override
    public void b(p0.g task) {
        R0.k_2 connection = (R0.k_2) g;
        synchronized (connection.f) {
            connection.e.remove(h);
        }
    }
}
