/*
 * Wraps a no-argument function so a coroutine can run it: invoke builds a fresh copy bound to the
 * given completion and runs invokeSuspend on that copy.
 */
package dict;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs action once each time invokeSuspend is called and returns Unit.INSTANCE; create copies the same action into a new
 * instance.
 */
public final class ApplyCountriesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public ApplyCountriesCoroutine(Function0 action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApplyCountriesCoroutine(action, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create ignores the scope argument, so only completion reaches the new copy, and each
        // invoke runs the action on a new instance.
        return ((ApplyCountriesCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result holds a failure, before the action runs.
        ResultKt.throwOnFailure(result);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
