package dict;

import java.util.ArrayList;
import java.util.List;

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

Object result = ((ExampleSentencesCoroutine) this.a((o1.q_2) scope, (X0.d_2) continuation)).g(T0.g.c);
        return result;
    }
    @Override
    public final Object g(Object outcome) {
  
        T0.d_2.V(outcome);
		// The word is spliced into the header markup as given, with no escaping.
		String header = n1.g.t("\n" +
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
    g1.h_2.g("translationAdapter");
    throw null;
}
        adapter.addItems(T0.d_2.A(header));
        List firstExamples = U0.f.j0( this.examples,  3);
// Sentences are built from the list returned by U0.f.j0 with 3, then appended after the header.
List sentences = MainActivity.buildSentenceHtml(this.activity, firstExamples);
adapter = this.activity.translationAdapter;
if (adapter == null) {
    g1.h_2.g("translationAdapter");
    throw null;
}
        adapter.addItems(sentences);

        return T0.g.c;    }
}
