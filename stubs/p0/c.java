// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (R8 name p0.c): a is its task
// (getTask()); completing the source completes that task and runs its listeners.
package p0;

public final class c {
    public final g a = new g();

    public boolean trySetResult(Object result) {
        return a.trySetResult(result);
    }

    public boolean trySetException(Exception exception) {
        return a.trySetException(exception);
    }
}
