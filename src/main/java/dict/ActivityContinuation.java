package dict;

public final class ActivityContinuation extends Z0.b_2 {

        public final MainActivity activity;
        public Object result;
		public int labelState;
		public String query;
public MainActivity activityRef;

        public ActivityContinuation(MainActivity activity, Z0.b_2 continuation) {
			super(continuation);
			this.activity = activity;
        }

    @Override
    public final Object g(Object obj) {
        // The result must be stored before re-entering checkSentenceCount. That call receives this
        // object with the top bit of labelState set.
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        Object outcome = MainActivity.Companion.checkSentences(this.activity, null, this);
        return outcome;   }
}
