package dict;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ExampleSentencesCoroutine extends Z0.f implements f1.p_2 {
    public final List examples;
    public final String word;
    public final MainActivity activity;

    public ExampleSentencesCoroutine(String word, MainActivity activity, List examples, X0.d_2 continuation) {
        super(continuation);
        this.word = word;
        this.activity = activity;
        this.examples = examples;
    }

    @Override
    public final X0.d_2 a(Object value, X0.d_2 continuation) {

        return new ExampleSentencesCoroutine(this.word, this.activity,  this.examples, continuation);
    }

    @Override
    public final Object c(Object scope, Object continuation) {

Object result = ((ExampleSentencesCoroutine) this.a((o1.q_2) scope, (X0.d_2) continuation)).g(Unit.INSTANCE);
        return result;
    }
    @Override
    public final Object g(Object outcome) {
  
        ResultKt.throwOnFailure(outcome);
		// The word is spliced into the header markup as given, with no escaping.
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
    Intrinsics.throwUninitializedPropertyAccessException("translationAdapter");
    throw null;
}
        adapter.addItems(CollectionsKt.listOf(header));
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
