/*
 * Listens for a button being checked in WordActivity's toggle group and launches a coroutine in
 * the activity's scope that loads one view of the word: word info, examples HTML or conjugation
 * HTML. Unchecking does nothing, and ids other than the three buttons are ignored. Each check
 * starts a new coroutine, and this listener does not cancel earlier ones.
 */
package dict;

import com.google.android.material.button.MaterialButtonToggleGroup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class WordActivityCallback implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final WordActivity activity;
    public final String word;

    public WordActivityCallback(WordActivity wordActivity, String word) {
        this.activity = wordActivity;
        this.word = word;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        WordActivity wordActivity = this.activity;
        // The group also reports a button being unchecked, with isChecked false; skipping that
        // event avoids loading twice for each switch.
        if (isChecked) {
            // Each checked button loads a different view of the word.
            CoroutineScope scope = wordActivity.getScope();
            String str = this.word;
            if (checkedId == R.id.button1) {
                // A null word throws here, before any coroutine is launched.
                Intrinsics.checkNotNull(str);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> LoadWordInfoCoroutineKt.loadWordInfo(wordActivity, str, (Continuation) continuation));
            } else if (checkedId == R.id.button2) {
                Intrinsics.checkNotNull(str);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> ExamplesHtmlLoaderKt.loadExamplesHtml(wordActivity, str, (Continuation) continuation));
            } else if (checkedId == R.id.button3) {
                Intrinsics.checkNotNull(str);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> ConjugationHtmlLoaderKt.loadConjugationHtml(wordActivity, str, (Continuation) continuation));
            }
        }
    }
}
