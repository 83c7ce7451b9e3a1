package dict;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WordLookup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DictionaryBridge dao;
    public final String word;

    public WordLookup(DictionaryBridge dictionaryBridge, String str, Continuation continuation) {
        super(2, continuation);
        this.dao = dictionaryBridge;
        this.word = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new WordLookup(dao, word, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((WordLookup) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return this.dao.searchSentencesByForeign(this.word);
    }
}
