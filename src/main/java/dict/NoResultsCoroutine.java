/*
 * Shows a no-results state in the activity's translation adapter. It clears the adapter, adds one
 * centred HTML message, and, when matches is non-empty, appends sentence HTML below it. The
 * message wording is chosen from the same emptiness test that gates the sentences, so the text and
 * the presence of sentences always agree.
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

public final class NoResultsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List matches;
    public final MainActivity activity;

    public NoResultsCoroutine(MainActivity activity, List matches, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.matches = matches;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {

        return new NoResultsCoroutine(this.activity, this.matches, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NoResultsCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object outcome) {

        ResultKt.throwOnFailure(outcome);
        TranslationAdapter adapter = this.activity.translationAdapter;
if (adapter == null) {
    Intrinsics.throwUninitializedPropertyAccessException("translationAdapter");
    throw null;
}
        // Clearing first makes the message the top item, with no earlier item left.
        adapter.clearItems();
        List sentenceMatches = this.matches;
		// Empty matches yields "No results found" with a hint to try another term. Any non-empty
		// list, even of one item, yields "No matching word found", pointing at the sentences
		// below.
		String message = !sentenceMatches.isEmpty() ?
               "<html>\n" +
               "<body style=\"text-align: center;\">\n" +
                "    <br>\n" +
               "    <h3>No matching word found</h3>\n" +
               "    <p>Found in the example sentences below</p>\n" +
                "    <br>\n" +
               "</body>\n" +
                "</html>"
                :
                "<html>\n" +
               "<body style=\"text-align: center;\">\n" +
                "    <br>\n" +
               "    <h3>No results found</h3>\n" +
               "    <p>Try a different search term</p>\n" +
                "    <br>\n" +
               "</body>\n" +
                "</html>";
        adapter = this.activity.translationAdapter;
// The field is read and checked again before this second add; an unset adapter would already have
// thrown at the clear above.
if (adapter == null) {
    Intrinsics.throwUninitializedPropertyAccessException("translationAdapter");
    throw null;
}
        adapter.addItems(CollectionsKt.listOf(message));
        // Sentences are appended only when there are matches. Adding them after the message keeps
        // them underneath it; they come from take applied with 5.
        if (!sentenceMatches.isEmpty()) {
            // With 3 matches all 3 are kept; with 8, only the first 5 in list order.
            List firstMatches = CollectionsKt.take( this.matches,  5);
List sentences = MainActivity.buildSentenceHtml(this.activity, firstMatches);
TranslationAdapter sentenceAdapter = this.activity.translationAdapter;
if (sentenceAdapter == null) {
    Intrinsics.throwUninitializedPropertyAccessException("translationAdapter");
    throw null;
}
            sentenceAdapter.addItems(sentences);
        }
        return Unit.INSTANCE;    }
}
