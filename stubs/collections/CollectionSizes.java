// Helper name for kotlin.collections.CollectionsKt (collectionSizeOrDefault with its default 10).
package collections;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int capacityOf(Iterable items) {
        return U0.h_2.Z(items);
    }
}
