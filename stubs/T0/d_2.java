// R8 name merging several library classes (the emoji2 stubs also use it as a type). The static
// functions left here are l = compareValues, A = listOf(x) and V = Result.throwOnFailure.
package T0;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public abstract class d_2 {
    public static int l(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static List A(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static void V(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
