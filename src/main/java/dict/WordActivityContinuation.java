/*
 * Carries the saved activity, the resume result and the label between suspensions, and re-enters
 * WordActivity.checkThirdOption when resumed.
 */
package dict;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for WordActivity.checkThirdOption.
public final class WordActivityContinuation extends ContinuationImpl {
    public WordActivity savedActivity;
    public Object result;
    public int label;
    public final WordActivity activity;

    public WordActivityContinuation(WordActivity wordActivity, Continuation completion) {
        super(completion);
        this.activity = wordActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption, so the method reuses this object instead of
        // creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.activity.checkThirdOption(null, this);
    }
}
