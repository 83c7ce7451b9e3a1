// Stands for androidx.recyclerview.widget.ViewBoundsCheck.Callback (package-private; R8 name a0.k0_2):
// o = getChildAt, c = getParentStart, b = getParentEnd, l = getChildStart, f = getChildEnd.
package a0;

import android.view.View;

public interface k0_2 {
    View o(int index);

    int c();

    int b();

    int l(View view);

    int f(View view);
}
