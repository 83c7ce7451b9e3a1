package dict;

import java.util.List;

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

Object result = ((ShowListCoroutine) this.a((o1.q_2) scope, (X0.d_2) continuation)).g(T0.g.c);
        return result;
    }
    @Override
    public final Object g(Object outcome) {

        T0.d_2.V(outcome);
        TranslationAdapter adapter = this.activity.translationAdapter;
if (adapter == null) {
    g1.h_2.g("translationAdapter");
    throw null;
}
        adapter.addItems(this.items);

        return T0.g.c;    }
}
