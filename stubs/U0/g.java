// R8 name for kotlin.collections.CollectionsKt (listOf of an array).
package U0;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class g {
    private g() {
    }

    public static List Y(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
