// Stands for androidx.lifecycle.viewmodel.ViewModelInitializer (R8 name W.d_2).
// a stands for its internal clazz.
package W;

public class d_2 {
    /**
     * Holds only the class; ViewModelInitializer also holds its initializer function.
     */
    public Class a;
}
