/*
 * Coroutine body that returns the sentences matching a foreign word. invoke copies the bridge and
 * word into a new instance bound to the completion, and invokeSuspend then queries
 * searchSentencesByForeign with the stored word.
 */
package dict;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WordLookup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DictionaryBridge dao;
    public final String word;

    public WordLookup(DictionaryBridge dictionaryBridge, String word, Continuation continuation) {
        super(2, continuation);
        this.dao = dictionaryBridge;
        this.word = word;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only completion is used; the value argument plays no part in the copy.
        return new WordLookup(dao, word, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WordLookup) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so the bridge is never queried in that case.
        ResultKt.throwOnFailure(result);
        return this.dao.searchSentencesByForeign(this.word);
    }
}
