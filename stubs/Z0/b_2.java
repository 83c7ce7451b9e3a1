// R8 name for kotlin.coroutines.jvm.internal.ContinuationImpl (the state of a named suspend
// function): g is invokeSuspend.
package Z0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class b_2 extends ContinuationImpl {
    public b_2(Continuation completion) {
        super(completion);
    }

    public abstract Object g(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return g(result);
    }
}
