package dict;

import kotlin.jvm.internal.Intrinsics;

public final class WordActivityCallback implements w0.e_2 {
    public final WordActivity activity;
    public final String word;

    public WordActivityCallback(WordActivity wordActivity, String word) {
        this.activity = wordActivity;
        this.word = word;
    }

    @Override
    public final void a(int checkedId, boolean isChecked) {
        int defaultFlag = WordActivity.DEFAULT_FLAG;
        WordActivity wordActivity = this.activity;
        if (isChecked) {
            // Each checked button loads a different view of the word.
            s1.c scope = wordActivity.scope;
            String str = this.word;
            if (checkedId == 2131230822) {
                Intrinsics.checkNotNull(str);
                // Each load runs as a coroutine in the activity's scope.
                o1.s_2.i(scope, new LoadWordInfoCoroutine(wordActivity, str, null));
            } else if (checkedId == 2131230821) {
                Intrinsics.checkNotNull(str);
                o1.s_2.i(scope, new ExamplesHtmlLoader(wordActivity, str, null));
            } else if (checkedId == 2131230820) {
                Intrinsics.checkNotNull(str);
                o1.s_2.i(scope, new ConjugationHtmlLoader(wordActivity, str, null));
            }
        }
    }
}
