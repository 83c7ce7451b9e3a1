package dict;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are captured at construction, but activity.language is read only when g runs, so a later
 * change to it is seen.
 */
public final class LookupByLanguage extends Z0.f implements f1.p_2 {
    public final DictionaryRepository repository;
    public final String word;
    public final WordActivity activity;

    public LookupByLanguage(DictionaryRepository dictionaryRepository, String str, WordActivity wordActivity, X0.d_2 continuation) {
        super(continuation);
        this.repository = dictionaryRepository;
        this.word = str;
        this.activity = wordActivity;
    }

    @Override
    public final X0.d_2 a(Object obj, X0.d_2 completion) {
        return new LookupByLanguage(repository, word, activity, completion);
    }

    @Override
    public final Object c(Object obj, Object completion) {
        return ((LookupByLanguage) a((o1.q_2) obj, (X0.d_2) completion)).g(Unit.INSTANCE);
    }

    @Override
    public final Object g(Object obj) {
        ResultKt.throwOnFailure(obj);
        DictionaryRepository dictionaryRepository = repository;
        String str = word;
        String language = activity.language;
        // A null language never reaches hasVerbForm; throw null raises a NullPointerException
        // should the preceding call return.
        if (language == null) {
            Intrinsics.throwUninitializedPropertyAccessException("language");
            throw null;
        }
        return dictionaryRepository.hasVerbForm(str, language);
    }
}
