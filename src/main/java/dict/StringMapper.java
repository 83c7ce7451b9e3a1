/*
 * Small function object whose behaviour depends on kind. Kind 0 ignores its input and returns a
 * new empty ArrayList, while every other kind takes a Pair and returns its first element as a
 * CharSequence.
 */
package dict;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StringMapper implements Function1 {
    public final int kind;

    public StringMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return new ArrayList();
            case 1:
                Pair it = (Pair) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Throws ClassCastException if obj is not a Pair or its first element is not a
                // CharSequence; a null obj fails the not-null check first.
                return (CharSequence) it.getFirst();
            default:
                Pair entry = (Pair) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                return (CharSequence) entry.getFirst();
        }
    }
}
