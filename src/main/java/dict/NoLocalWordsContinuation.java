package dict;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Shows a single HTML notice saying that word has no local entries, in place of whatever the
 * adapter held.
 */
public final class NoLocalWordsContinuation extends Z0.f implements f1.p_2 {
    public final MainActivity activity;
    public final String word;

    public NoLocalWordsContinuation(MainActivity activity, String str, X0.d_2 continuation) {
        super(continuation);
        this.activity = activity;
        this.word = str;
    }

    @Override 
    public final X0.d_2 a(Object obj, X0.d_2 continuation) {
        return new NoLocalWordsContinuation(activity, word, continuation);
    }

    @Override 
    public final Object c(Object coroutineScope, Object continuation) {
        // Binds a fresh copy to the given continuation and runs its body at once with Unit.INSTANCE.
        return ((NoLocalWordsContinuation) a(coroutineScope, (X0.d_2) continuation)).g(Unit.INSTANCE);
    }

    @Override 
    public final Object g(Object obj) {
        ResultKt.throwOnFailure(obj);
        String trimIndent = StringsKt.trimIndent("\n                        <html>\n                        <body style=\"text-align: center;\">\n                            <br>\n                            <h3>No local words found</h3>\n                            <p>No words found for " + word + "</p>\n                            <br>\n                        </body>\n                        </html>\n                    ");
        TranslationAdapter adapter = activity.translationAdapter;
        if (adapter != null) {
            // Cleared first, so the notice ends up as the only item.
            adapter.clearItems();
            TranslationAdapter adapter2 = activity.translationAdapter;
            if (adapter2 != null) {
                adapter2.addItems(CollectionsKt.listOf(trimIndent));
                return Unit.INSTANCE;
            }
        }
        // Reached only when translationAdapter is null; if h_2.g returns, throw null raises a
        // NullPointerException.
        Intrinsics.throwUninitializedPropertyAccessException("translationAdapter");
        throw null;
    }
}
