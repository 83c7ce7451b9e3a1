/*
 * Appends a prepared list of items to the activity's translation adapter without clearing it, as a
 * one-shot coroutine body. items and activity are carried into each instance that create makes.
 */
package dict;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ShowListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final MainActivity activity;

    public ShowListCoroutine(MainActivity activity, List items, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {

        return new ShowListCoroutine(this.activity, this.items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowListCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object outcome) {

        // A failed resumption is rethrown here, before the adapter is touched.
        ResultKt.throwOnFailure(outcome);
        TranslationAdapter adapter = this.activity.translationAdapter;
if (adapter == null) {
    Intrinsics.throwUninitializedPropertyAccessException("translationAdapter");
    throw null;
}
        // Nothing is cleared, so running this twice with the same list adds those items twice; an
        // unset adapter throws above instead.
        adapter.addItems(this.items);

        return Unit.INSTANCE;    }
}
