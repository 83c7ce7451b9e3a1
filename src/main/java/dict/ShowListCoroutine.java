package dict;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ShowListCoroutine extends Z0.f implements f1.p_2 {
    public final List items;
    public final MainActivity activity;

    public ShowListCoroutine(MainActivity activity, List items, X0.d_2 continuation) {
        super(continuation);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final X0.d_2 a(Object value, X0.d_2 continuation) {

        return new ShowListCoroutine(this.activity, this.items, continuation);
    }

    @Override
    public final Object c(Object scope, Object continuation) {

Object result = ((ShowListCoroutine) this.a((o1.q_2) scope, (X0.d_2) continuation)).g(Unit.INSTANCE);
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
        adapter.addItems(this.items);

        return Unit.INSTANCE;    }
}
