// Stands for androidx.lifecycle.LifecycleOwner (R8 name androidx.lifecycle.q_2).
package androidx.lifecycle;

public interface q_2 extends LifecycleOwner {
}
