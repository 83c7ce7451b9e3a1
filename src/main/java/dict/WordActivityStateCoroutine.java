/*
 * Continuation object for WordActivity.checkSecondOption. Each resumption records the result
 * passed in, sets the resumption flag and calls checkSecondOption again with this object as its
 * continuation.
 */
package dict;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WordActivityStateCoroutine extends ContinuationImpl {
    public WordActivity savedActivity;
    public int labelIndex;
    public Object result;

    /**
     * Set once in the constructor, so checkSecondOption is always re-entered on the same activity.
     */
    public final WordActivity activity;

    public WordActivityStateCoroutine(WordActivity wordActivity, Continuation continuation) {
        super(continuation);
        this.activity = wordActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended function
        this.labelIndex |= Integer.MIN_VALUE;
        // The return value of checkSecondOption, which may be a suspension marker, passes straight
        // back to whoever resumed this continuation.
        return this.activity.checkSecondOption(null, this);
    }
}
