// Stand-in for the executor behind com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD (R8 name
// p0.f): runs each command on the main thread's looper.
package p0;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class f implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
