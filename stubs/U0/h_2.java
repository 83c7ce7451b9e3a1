// R8 name for kotlin.collections.CollectionsKt (collectionSizeOrDefault with its default 10).
package U0;

import kotlin.collections.CollectionsKt;

public final class h_2 {
    private h_2() {
    }

    public static int Z(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
