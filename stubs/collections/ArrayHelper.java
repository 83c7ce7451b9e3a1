// Helper name for kotlin.collections.CollectionsKt (listOf of an array).
package collections;

import java.util.List;

public final class ArrayHelper {
    private ArrayHelper() {
    }

    public static List asList(Object[] elements) {
        return U0.g.Y(elements);
    }
}
