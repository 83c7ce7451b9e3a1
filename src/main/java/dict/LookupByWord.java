package dict;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Runs dao.searchSentencesByForeign for the captured word; WordLookup does the same query.
 */
public final class LookupByWord extends Z0.f implements f1.p_2 {
    public final DictionaryBridge dao;
    public final String word;

    public LookupByWord(DictionaryBridge dictionaryBridge, String str, X0.d_2 continuation) {
        super(continuation);
        this.dao = dictionaryBridge;
        this.word = str;
    }

    @Override
    public final X0.d_2 a(Object obj, X0.d_2 completion) {
        // Copies dao and word into a new instance bound to completion.
        return new LookupByWord(dao, word, completion);
    }

    @Override
    public final Object c(Object obj, Object completion) {
        return ((LookupByWord) a((o1.q_2) obj, (X0.d_2) completion)).g(Unit.INSTANCE);
    }

    @Override
    public final Object g(Object obj) {
        ResultKt.throwOnFailure(obj);
        return this.dao.searchSentencesByForeign(this.word);
    }
}
