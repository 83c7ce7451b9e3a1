// Stand-in for the gms Tasks listener entries R8 merged under p0.e_2: the complete (b_2), success
// and failure listener of Task.addOnCompleteListener/addOnSuccessListener/addOnFailureListener,
// each with its executor (the byte only sets the success constructor apart). a(task) is called by
// the task's queue once the task is complete and runs the listener on its executor: a complete
// listener always, a success listener if the task succeeded, a failure listener if it failed.
package p0;

import java.util.concurrent.Executor;

public final class e_2 {
    /** com.google.android.gms.tasks.OnSuccessListener. */
    public interface SuccessListener {
        void onSuccess(Object result);
    }

    /** com.google.android.gms.tasks.OnFailureListener. */
    public interface FailureListener {
        void onFailure(Exception exception);
    }

    private final Executor executor;
    private final b_2 onComplete;
    private final SuccessListener onSuccess;
    private final FailureListener onFailure;

    public e_2(Executor executor, b_2 listener) {
        this.executor = executor;
        this.onComplete = listener;
        this.onSuccess = null;
        this.onFailure = null;
    }

    public e_2(Executor executor, SuccessListener listener, byte successRole) {
        this.executor = executor;
        this.onComplete = null;
        this.onSuccess = listener;
        this.onFailure = null;
    }

    public e_2(Executor executor, FailureListener listener) {
        this.executor = executor;
        this.onComplete = null;
        this.onSuccess = null;
        this.onFailure = listener;
    }

    void a(g task) {
        if (onComplete != null) {
            executor.execute(() -> onComplete.b(task));
        } else if (task.b()) {
            if (onSuccess != null) {
                executor.execute(() -> onSuccess.onSuccess(task.a()));
            }
        } else if (onFailure != null) {
            Exception exception;
            synchronized (task.a) {
                exception = task.e;
            }
            executor.execute(() -> onFailure.onFailure(exception));
        }
    }
}
