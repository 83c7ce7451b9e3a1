package dict;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs action once each time g is called and returns Unit.INSTANCE; a copies the same action into a new
 * instance.
 */
public final class ApplyCountriesCoroutine extends Z0.f implements f1.p_2 {
    public final Function0 action;

    public ApplyCountriesCoroutine(Function0 function0, X0.d_2 continuation) {
        super(continuation);
        this.action = function0;
    }

    @Override
    public final X0.d_2 a(Object obj, X0.d_2 completion) {
        return new ApplyCountriesCoroutine(action, completion);
    }

    @Override
    public final Object c(Object obj, Object completion) {
        return ((ApplyCountriesCoroutine) a((o1.q_2) obj, (X0.d_2) completion)).g(Unit.INSTANCE);
    }

    @Override
    public final Object g(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
