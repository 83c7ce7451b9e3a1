// Stands for androidx.lifecycle.ViewModel (R8 name androidx.lifecycle.L_2).
package androidx.lifecycle;

public class L_2 extends ViewModel {
}
