/*
 * Coroutine body that replaces the contents of activity.translationAdapter with one centered HTML
 * heading naming the word. create copies activity and word into a new instance bound to the given
 * continuation, and invoke runs that copy. invokeSuspend first rethrows any failure carried in
 * result, then clears the adapter and adds the single string. It never suspends, returning
 * Unit.INSTANCE or throwing.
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

public final class LocalWordsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final String word;

    public LocalWordsContinuation(MainActivity activity, String word, Continuation continuation) {
        // Arity 2 matches the two arguments of Function2.invoke.
        super(2, continuation);
        this.activity = activity;
        this.word = word;
    }

    @Override 
    public final Continuation create(Object value, Continuation continuation) {
        return new LocalWordsContinuation(activity, word, continuation);
    }

    @Override 
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Binds a fresh copy to the given continuation and runs its body at once with Unit.INSTANCE.
        return ((LocalWordsContinuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // For word "casa" the adapter ends up holding one string whose h2 reads "Local Words for
        // casa". trimIndent strips the blank first and last lines and the shared indentation.
        String trimIndent = StringsKt.trimIndent("\n                    <html>\n                    <body style=\"text-align: center;\">\n                        <br>\n                        <h2>Local Words for " + word + "</h2>\n                        <br>\n                    </body>\n                    </html>\n                ");
        TranslationAdapter adapter = activity.translationAdapter;
        // The adapter is read twice, before clearing and before adding; a null at either point
        // ends in throwUninitializedPropertyAccessException and then throw null.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("translationAdapter");
            throw null;
        }
        // Clearing before adding leaves the heading as the only item, whatever was shown before.
        adapter.clearItems();
        TranslationAdapter adapter2 = activity.translationAdapter;
        if (adapter2 != null) {
            adapter2.addItems(CollectionsKt.listOf(trimIndent));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("translationAdapter");
        throw null;
    }
}
