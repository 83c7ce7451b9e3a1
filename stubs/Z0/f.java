// R8 name for kotlin.coroutines.jvm.internal.SuspendLambda (arity 2, the body of a Kotlin
// `CoroutineScope.() -> T` lambda): a, c and g are create, invoke and invokeSuspend.
package Z0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public abstract class f extends SuspendLambda implements X0.d_2 {
    public f(X0.d_2 completion) {
        super(2, completion);
    }

    public abstract X0.d_2 a(Object value, X0.d_2 completion);

    public abstract Object c(Object scope, Object completion);

    public abstract Object g(Object result);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) a(value, X0.d_2.of(completion));
    }

    public final Object invoke(Object scope, Object completion) {
        return c(new o1.q_2((CoroutineScope) scope), X0.d_2.of((Continuation) completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return g(result);
    }
}
