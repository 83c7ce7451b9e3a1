/*
 * Searches sentences for a foreign word as a coroutine body. invoke builds a copy tied to the
 * completion and runs invokeSuspend, which returns the bridge's searchSentencesByForeign result
 * for the stored word.
 */
package dict;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LookupByWord extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DictionaryBridge dao;
    public final String word;

    public LookupByWord(DictionaryBridge dictionaryBridge, String word, Continuation continuation) {
        super(2, continuation);
        this.dao = dictionaryBridge;
        this.word = word;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LookupByWord(dao, word, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is dropped; only completion is passed to the new copy.
        return ((LookupByWord) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in result before any search runs.
        ResultKt.throwOnFailure(result);
        return this.dao.searchSentencesByForeign(this.word);
    }
}
