// Stands for the ViewModel initializer lambda of lifecycle-viewmodel-savedstate (R8 name
// androidx.lifecycle.F_2), whose ViewModel class is internal there; a plain ViewModel stands in.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class F_2 {
    public static final F_2 g = new F_2();

    public Object e(CreationExtras extras) {
        return new ViewModel() {
        };
    }
}
