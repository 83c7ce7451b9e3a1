// Stand-in for com.google.android.gms.tasks.TaskExecutors (R8 name p0.d_2): a is MAIN_THREAD.
package p0;

public final class d_2 {
    public static final f a = new f();

    private d_2() {
    }
}
