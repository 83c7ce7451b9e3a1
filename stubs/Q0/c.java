// Stand-in for Play in-app review's ReviewInfo implementation (R8 name Q0.c): f is the PendingIntent
// of the review dialog, g says the flow is a no-op (nothing to show).
package Q0;

import android.app.PendingIntent;

public final class c extends b_2 {
    public final PendingIntent f;
    public final boolean g;

    public c(PendingIntent f, boolean g) {
        this.f = f;
        this.g = g;
    }
}
