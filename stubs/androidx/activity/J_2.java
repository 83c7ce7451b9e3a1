// R8 name for a Kotlin companion object that the database singletons lock on.
package androidx.activity;

public final class J_2 {
}
