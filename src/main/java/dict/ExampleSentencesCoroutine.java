/*
 * Shows example sentences for a word by appending two things to the activity's translation
 * adapter: a centred heading naming the word, then the HTML that MainActivity.buildSentenceHtml
 * makes from the first few examples. Nothing is cleared first, so the block follows whatever the
 * adapter already holds. word, activity and examples are carried into each copy made by create.
 */
package dict;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ExampleSentencesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List examples;
    public final String word;
    public final MainActivity activity;

    public ExampleSentencesCoroutine(String word, MainActivity activity, List examples, Continuation continuation) {
        super(2, continuation);
        this.word = word;
        this.activity = activity;
        this.examples = examples;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {

        return new ExampleSentencesCoroutine(this.word, this.activity,  this.examples, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ExampleSentencesCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object outcome) {
  
        ResultKt.throwOnFailure(outcome);
		// trimIndent drops the blank first and last lines and the common 24-space indent, so the
		// header starts with "<html>" and the inner <br> and <h3> lines keep four spaces.
		String header = StringsKt.trimIndent("\n" +
										   "                        <html>\n" +
										   "                        <body style=\"text-align: center;\">\n" +
										   "                            <br>\n" +
										   "                            <h3>Example sentences including \"" +
                this.word +
                "\"</h3>\n" +
                "                            <br>\n" +
                "                        </body>\n" +
                "                        </html>\n" +
                "                    ");
        TranslationAdapter adapter = this.activity.translationAdapter;
if (adapter == null) {
    // Throws when the adapter was never set, before the header is added.
    Intrinsics.throwUninitializedPropertyAccessException("translationAdapter");
    throw null;
}
        adapter.addItems(CollectionsKt.listOf(header));
        // Keeps list order: with 2 examples both are used, and with none the header is still
        // added.
        List firstExamples = CollectionsKt.take( this.examples,  3);
// Sentences are built from the list returned by take with 3, then appended after the header.
List sentences = MainActivity.buildSentenceHtml(this.activity, firstExamples);
adapter = this.activity.translationAdapter;
if (adapter == null) {
    Intrinsics.throwUninitializedPropertyAccessException("translationAdapter");
    throw null;
}
        adapter.addItems(sentences);

        return Unit.INSTANCE;    }
}
