// Stand-in for com.google.android.gms.tasks.OnCompleteListener (R8 name p0.b_2): b is onComplete.
// Play in-app review is not rebuilt; p0 is a plain stand-in for the gms Tasks classes it uses.
package p0;

public interface b_2 {
    void b(g task);
}
