// Helper name for kotlin.collections.CollectionsKt (plus, first, minus, sortedWith, take, toSet,
// joinToString).
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class Iterables {
    private Iterables() {
    }

    public static List concat(Collection items, Iterable others) {
        return CollectionsKt.plus(items, others);
    }

    public static Object first(List items) {
        return CollectionsKt.first(items);
    }

    public static Object firstKey(Iterable items) {
        return CollectionsKt.first(items);
    }

    public static List minus(Iterable items, Iterable others) {
        return CollectionsKt.minus(items, others);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static ArrayList toArrayList(Collection items) {
        return new ArrayList(items);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** joinToString with Kotlin's default-argument mask; the defaults are limit -1 and "...". */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, f1.l_2 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", (kotlin.jvm.functions.Function1) transform);
    }
}
