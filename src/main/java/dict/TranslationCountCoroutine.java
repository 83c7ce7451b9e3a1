package dict;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TranslationCountCoroutine extends Z0.f implements f1.p_2 {
    public final MainActivity activity;

    public TranslationCountCoroutine(MainActivity activity, X0.d_2 continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final X0.d_2 a(Object value, X0.d_2 continuation) {

        return new TranslationCountCoroutine(this.activity, continuation);
    }

    @Override
    public final Object c(Object scope, Object continuation) {

Object result = ((TranslationCountCoroutine) this.a((o1.q_2) scope, (X0.d_2) continuation)).g(Unit.INSTANCE);
        return result;
    }
    @Override
    public final Object g(Object outcome) {

        ResultKt.throwOnFailure(outcome);
        TranslationAdapter adapter = this.activity.translationAdapter;
if (adapter == null) {
    Intrinsics.throwUninitializedPropertyAccessException("translationAdapter");
    throw null;
}
        int size = adapter.items.size();
        Integer count = Integer.valueOf(size);
        return count;    }
}
