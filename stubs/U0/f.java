// R8 name for kotlin.collections.CollectionsKt (toList, sortedWith, plus, take).
package U0;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class f {
    private f() {
    }

    public static List l0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List i0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List h0(Collection items, Iterable others) {
        return CollectionsKt.plus(items, others);
    }

    public static List j0(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }
}
