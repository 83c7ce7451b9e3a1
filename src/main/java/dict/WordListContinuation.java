package dict;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Appends words to the adapter and never clears it, so items already shown stay ahead of them.
 */
public final class WordListContinuation extends Z0.f implements f1.p_2 {

    public final List words;
    public final MainActivity activity;

    public WordListContinuation(MainActivity activity, List list, X0.d_2 continuation) {
        super(continuation);
        this.activity = activity;
        this.words = list;
    }

    @Override
    public final X0.d_2 a(Object obj, X0.d_2 continuation) {
        return new WordListContinuation(activity, words, continuation);
    }

    @Override
    public final Object c(Object coroutineScope, Object continuation) {
        return ((WordListContinuation) a(coroutineScope, (X0.d_2) continuation)).g(Unit.INSTANCE);
    }

    @Override
    public final Object g(Object obj) {
        ResultKt.throwOnFailure(obj);
        TranslationAdapter adapter = activity.translationAdapter;
        if (adapter != null) {
            adapter.addItems(words);
            return Unit.INSTANCE;
        }
        // Reached only when translationAdapter is null; if h_2.g returns, throw null raises a
        // NullPointerException.
        Intrinsics.throwUninitializedPropertyAccessException("translationAdapter");
        throw null;
    }
}
