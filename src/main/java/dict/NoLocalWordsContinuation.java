/*
 * Coroutine body that swaps the contents of activity.translationAdapter for a single HTML notice
 * that no words were found for the word. create binds a copy holding the same activity and word to
 * a new continuation, and invoke runs it straight away. invokeSuspend rethrows a failed result,
 * then clears the adapter and adds the notice as one item. It has no suspension point, so it
 * returns Unit.INSTANCE unless it throws.
 */
package dict;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NoLocalWordsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final String word;

    public NoLocalWordsContinuation(MainActivity activity, String word, Continuation continuation) {
        // Arity 2 matches Function2.
        super(2, continuation);
        this.activity = activity;
        this.word = word;
    }

    @Override 
    public final Continuation create(Object value, Continuation continuation) {
        return new NoLocalWordsContinuation(activity, word, continuation);
    }

    @Override 
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Binds a fresh copy to the given continuation and runs its body at once with Unit.INSTANCE.
        return ((NoLocalWordsContinuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // With word "casa" the one item holds an h3 "No local words found" and the line "No words
        // found for casa", minus the literal's blank edge lines and common indentation.
        String trimIndent = StringsKt.trimIndent("\n                        <html>\n                        <body style=\"text-align: center;\">\n                            <br>\n                            <h3>No local words found</h3>\n                            <p>No words found for " + word + "</p>\n                            <br>\n                        </body>\n                        </html>\n                    ");
        TranslationAdapter adapter = activity.translationAdapter;
        if (adapter != null) {
            // The field is read again after clearing; both reads must see an adapter to reach the
            // add.
            adapter.clearItems();
            TranslationAdapter adapter2 = activity.translationAdapter;
            if (adapter2 != null) {
                adapter2.addItems(CollectionsKt.listOf(trimIndent));
                return Unit.INSTANCE;
            }
        }
        // Reached only when translationAdapter is null; if throwUninitializedPropertyAccessException returns, throw null raises a
        // NullPointerException.
        Intrinsics.throwUninitializedPropertyAccessException("translationAdapter");
        throw null;
    }
}
