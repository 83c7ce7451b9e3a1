// Stand-in for Play Core's connection to the Play Store's review service (R8 name R0.k_2): e holds
// the completion sources of pending requests, f is the lock over e, k counts requests, b is the
// logger, a() the handler requests are posted on. The stand-in has no Play Store to bind to, so
// nothing makes one (Q0.g.a stays null).
package R0;

import android.os.Handler;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class k_2 {
    public final f b;
    public final Set<p0.c> e = new HashSet<>();
    public final Object f = new Object();
    public final AtomicInteger k = new AtomicInteger();
    private final Handler handler;

    private k_2(f logger, Handler handler) {
        this.b = logger;
        this.handler = handler;
    }

    public Handler a() {
        return handler;
    }
}
