// R8 name for kotlin.jvm.internal.Ref.BooleanRef: f is element. BooleanRef is final, so this is a
// plain box with the same single field.
package g1;

public final class k_2 {
    public boolean f;
}
