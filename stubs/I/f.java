// Stands for androidx.core.view.ContentInfoCompat (R8 name I.f), built on a Compat (I.e_2).
package I;

public final class f {
    public final e_2 a;

    public f(e_2 compat) {
        this.a = compat;
    }
}
