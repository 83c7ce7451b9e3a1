// Stands for androidx.fragment.app.Fragment (R8 name androidx.fragment.app.q_2).
package androidx.fragment.app;

import android.content.Intent;

public class q_2 extends Fragment {
    /** Fragment.onActivityResult(int, int, Intent). */
    public void q(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }
}
