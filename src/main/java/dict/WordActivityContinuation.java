package dict;

// Suspension state for WordActivity.checkThirdOption.
public final class WordActivityContinuation extends Z0.b_2 {
    public WordActivity savedActivity;
    public Object result;
    public int label;
    public final WordActivity activity;

    public WordActivityContinuation(WordActivity wordActivity, Z0.b_2 completion) {
        super(completion);
        this.activity = wordActivity;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so checkThirdOption reuses this continuation
        // instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        // No argument is needed because the suspended state lives in this continuation.
        return this.activity.checkThirdOption(null, this);
    }
}
