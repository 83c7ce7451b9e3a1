/*
 * Coroutine body that appends words to activity.translationAdapter without clearing it, so earlier
 * items stay. create rebuilds the lambda with the same activity and list on a new continuation,
 * and invoke runs that copy at once. invokeSuspend rethrows a failed result, adds the list and
 * returns Unit.INSTANCE; a null adapter throws instead.
 */
package dict;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WordListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List words;
    public final MainActivity activity;

    public WordListContinuation(MainActivity activity, List words, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.words = words;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WordListContinuation(activity, words, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Binds a fresh copy to the continuation and runs its body immediately with Unit.INSTANCE.
        return ((WordListContinuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if result carries a failure, before touching the adapter.
        ResultKt.throwOnFailure(result);
        TranslationAdapter adapter = activity.translationAdapter;
        if (adapter != null) {
            adapter.addItems(words);
            return Unit.INSTANCE;
        }
        // Reached only when translationAdapter is null; if throwUninitializedPropertyAccessException returns, throw null raises a
        // NullPointerException.
        Intrinsics.throwUninitializedPropertyAccessException("translationAdapter");
        throw null;
    }
}
