package dict;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs dao.searchSentencesByForeign for the captured word; WordLookup does the same query.
 */
public final class LookupByWord extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DictionaryBridge dao;
    public final String word;

    public LookupByWord(DictionaryBridge dictionaryBridge, String str, Continuation continuation) {
        super(2, continuation);
        this.dao = dictionaryBridge;
        this.word = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Copies dao and word into a new instance bound to completion.
        return new LookupByWord(dao, word, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((LookupByWord) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return this.dao.searchSentencesByForeign(this.word);
    }
}
