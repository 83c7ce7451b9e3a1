// Stands for a page-change listener interface (R8 name w0.a_2) that ForeignWordDao implements with
// empty methods.
package w0;

public interface a_2 {
    void a(int state);

    void c(int position, float offset);

    void f(int position);
}
