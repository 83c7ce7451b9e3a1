package dict;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LoadTranslationsCoroutine extends Z0.f implements f1.p_2 {
    public final MainActivity activity;

    public LoadTranslationsCoroutine(MainActivity activity, X0.d_2 continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final X0.d_2 a(Object value, X0.d_2 continuation) {

        return new LoadTranslationsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object c(Object scope, Object continuation) {

Object result = ((LoadTranslationsCoroutine) this.a((o1.q_2) scope, (X0.d_2) continuation)).g(Unit.INSTANCE);
        return result;
    }
    @Override
    public final Object g(Object outcome) {

        ResultKt.throwOnFailure(outcome);

		// The home HTML is built before the adapter is cleared, so a failure in buildHomeHtml
		// leaves the existing items in place.
		String homeHtml = this.activity.buildHomeHtml();
        List items = CollectionsKt.listOf(homeHtml);
        TranslationAdapter adapter = this.activity.translationAdapter;
if (adapter == null) {
    Intrinsics.throwUninitializedPropertyAccessException("translationAdapter");
    throw null;
}
        // Clearing first makes the home content replace what was shown instead of being appended
        // to it.
        adapter.clearItems();
        adapter = this.activity.translationAdapter;
if (adapter == null) {
    Intrinsics.throwUninitializedPropertyAccessException("translationAdapter");
    throw null;
}
        adapter.addItems(items);

        return Unit.INSTANCE;    }
}
