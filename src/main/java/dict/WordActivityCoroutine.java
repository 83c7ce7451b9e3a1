/*
 * Continuation object for WordActivity.checkFirstOption. When resumed, it stores the incoming
 * result, flags the resumption and calls checkFirstOption again with itself so the function can
 * carry on from where it stopped.
 */
package dict;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WordActivityCoroutine extends ContinuationImpl {
    public WordActivity savedActivity;
    public int labelIndex;
    public Object result;

    /**
     * Fixed at construction, so every resumption reruns checkFirstOption on this same activity.
     */
    public final WordActivity activity;

    public WordActivityCoroutine(WordActivity wordActivity, Continuation continuation) {
        super(continuation);
        this.activity = wordActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended function
        this.labelIndex |= Integer.MIN_VALUE;
        // Whatever checkFirstOption returns, including a suspension marker, is handed back to the
        // caller of invokeSuspend.
        return this.activity.checkFirstOption(null, this);
    }
}
