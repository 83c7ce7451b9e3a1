// Stand-in for the gms Tasks task (com.google.android.gms.tasks.Task and its implementation, R8 name
// p0.g): a is the lock, b the listener queue, c "complete", d the result, e the exception.
// a() is getResult, b() isSuccessful, c() checks (under a) that the task is not yet complete, d()
// runs the queued listeners if the task is complete. Listeners added after completion run at the
// next d().
package p0;

import java.util.ArrayDeque;

public final class g {
    public final Object a = new Object();
    public final Listeners b = new Listeners();
    public boolean c;
    public Object d;
    public Exception e;

    public Object a() {
        synchronized (a) {
            if (!c) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (e != null) {
                // Wraps the failure in a plain RuntimeException, where gms Tasks getResult throws
                // RuntimeExecutionException.
                throw new RuntimeException(e);
            }
            return d;
        }
    }

    public boolean b() {
        synchronized (a) {
            // No cancelled state is kept, unlike gms Tasks, where isSuccessful is also false for a
            // cancelled task.
            return c && e == null;
        }
    }

    public void c() {
        if (c) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void d() {
        synchronized (a) {
            if (!c) {
                return;
            }
        }
        b.e(this);
    }

    boolean trySetResult(Object result) {
        synchronized (a) {
            if (c) {
                return false;
            }
            c = true;
            d = result;
        }
        b.e(this);
        return true;
    }

    boolean trySetException(Exception exception) {
        synchronized (a) {
            if (c) {
                return false;
            }
            c = true;
            e = exception;
        }
        b.e(this);
        return true;
    }

    /** The task's listener queue: d adds an entry, e hands every queued entry the task once, in order. */
    public static final class Listeners {
        private final Object lock = new Object();
        private final ArrayDeque<e_2> queue = new ArrayDeque<>();
        private boolean flushing;

        public void d(e_2 entry) {
            synchronized (lock) {
                queue.add(entry);
            }
        }

        public void e(g task) {
            synchronized (lock) {
                if (flushing) {
                    return;
                }
                flushing = true;
            }
            while (true) {
                e_2 entry;
                synchronized (lock) {
                    entry = queue.poll();
                    if (entry == null) {
                        flushing = false;
                        return;
                    }
                }
                entry.a(task);
            }
        }
    }
}
