package dict;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Identical to LookupByCountryAndLanguage; country and language come from activity when g runs, so
 * values set after construction are used.
 */
public final class CountryLanguageQuery extends Z0.f implements f1.p_2 {
    public final DictionaryRepository repository;
    public final String word;
    public final WordActivity activity;

    public CountryLanguageQuery(DictionaryRepository dictionaryRepository, String str, WordActivity wordActivity, X0.d_2 continuation) {
        super(continuation);
        this.repository = dictionaryRepository;
        this.word = str;
        this.activity = wordActivity;
    }

    @Override
    public final X0.d_2 a(Object obj, X0.d_2 completion) {
        return new CountryLanguageQuery(repository, word, activity, completion);
    }

    @Override
    public final Object c(Object obj, Object completion) {
        return ((CountryLanguageQuery) a((o1.q_2) obj, (X0.d_2) completion)).g(Unit.INSTANCE);
    }

    @Override
    public final Object g(Object obj) {
        ResultKt.throwOnFailure(obj);
        DictionaryRepository dictionaryRepository = repository;
        String str = word;
        String country = activity.country;
        // Null country fails before language is looked at; a null value of either never reaches
        // searchByCountry.
        if (country == null) {
            Intrinsics.throwUninitializedPropertyAccessException("country");
            throw null;
        }
        String language = activity.language;
        if (language != null) {
            return dictionaryRepository.searchByCountry(str, country, language);
        }
        Intrinsics.throwUninitializedPropertyAccessException("language");
        throw null;
    }
}
