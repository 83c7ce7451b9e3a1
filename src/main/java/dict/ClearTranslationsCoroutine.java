/*
 * A one-shot coroutine body that empties the activity's translation adapter and then its
 * pendingItems list. It has no suspension points, so one invokeSuspend call does all the work, and
 * invoke builds a fresh instance through create for each run.
 */
package dict;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ClearTranslationsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public ClearTranslationsCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {

        return new ClearTranslationsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearTranslationsCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object outcome) {

        // Rethrows when the coroutine is resumed with a failure, before anything is cleared.
        ResultKt.throwOnFailure(outcome);

        TranslationAdapter adapter = this.activity.translationAdapter;
if (adapter == null) {
    // This helper always throws, so with the adapter unset neither list is cleared and the throw
    // below is never reached.
    Intrinsics.throwUninitializedPropertyAccessException("translationAdapter");
    throw null;
}
        adapter.clearItems();
        this.activity.pendingItems.clear();

        return Unit.INSTANCE;    }
}
