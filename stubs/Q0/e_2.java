// Stand-in for the two request steps of Play in-app review that R8 merged under Q0.e_2: kind 0 is
// the review request the service answers into the completion source, kind 1 the connection's step
// that runs the request (next) once connected. They are made only with a service connection
// (R0.k_2), which the stand-in never has; with no service to answer, the request fails its source.
package Q0;

import android.os.RemoteException;

public final class e_2 implements Runnable {
    private final p0.c source;
    private final Object next;
    private final int kind;

    public e_2(Object owner, p0.c source, Object next, int kind) {
        this.source = source;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((Runnable) next).run();
            return;
        }
        source.trySetException(new RuntimeException(new RemoteException("No review service is bound")));
    }
}
