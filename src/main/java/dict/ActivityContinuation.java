/*
 * Holds the suspended state of a call to MainActivity.Companion.checkSentences. When resumed, it
 * re-enters that call with itself as the continuation and null as the second argument.
 */
package dict;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivityContinuation extends ContinuationImpl {

        public final MainActivity activity;
        public Object result;
		public int labelState;
		public String query;
public MainActivity activityRef;

        public ActivityContinuation(MainActivity activity, Continuation continuation) {
			super(continuation);
			this.activity = activity;
        }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the lower bits of labelState.
        this.labelState |= Integer.MIN_VALUE;
        Object outcome = MainActivity.Companion.checkSentences(this.activity, null, this);
        return outcome;   }
}
