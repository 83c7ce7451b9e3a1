/*
 * Replaces everything in the activity's translation adapter with a single item, the HTML returned
 * by activity.buildHomeHtml(). Like the other one-shot coroutine bodies here, it finishes within
 * one invokeSuspend call, and create gives each run a fresh instance tied to the same activity.
 */
package dict;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LoadTranslationsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public LoadTranslationsCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {

        return new LoadTranslationsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadTranslationsCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object outcome) {

        ResultKt.throwOnFailure(outcome);

		// The HTML is built before the adapter is touched, so an exception here leaves the current
		// items in place.
		String homeHtml = this.activity.buildHomeHtml();
        List items = CollectionsKt.listOf(homeHtml);
        TranslationAdapter adapter = this.activity.translationAdapter;
if (adapter == null) {
    Intrinsics.throwUninitializedPropertyAccessException("translationAdapter");
    throw null;
}
        // Clearing first means the home item replaces the old contents instead of following them.
        adapter.clearItems();
        adapter = this.activity.translationAdapter;
if (adapter == null) {
    Intrinsics.throwUninitializedPropertyAccessException("translationAdapter");
    throw null;
}
        adapter.addItems(items);

        return Unit.INSTANCE;    }
}
