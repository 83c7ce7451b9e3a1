/*
 * Coroutine body that searches by word, country and language. invoke makes a copy tied to the
 * completion and runs invokeSuspend, which checks both activity settings and returns what the
 * repository's searchByCountry yields.
 */
package dict;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same work as CountryLanguageQuery: searchByCountry with word, plus country and language read
 * from activity when invokeSuspend runs rather than at construction.
 */
public final class LookupByCountryAndLanguage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DictionaryRepository repository;
    public final String word;
    /**
     * Held by reference, so the search uses whatever country and language the activity holds at
     * run time.
     */
    public final WordActivity activity;

    public LookupByCountryAndLanguage(DictionaryRepository dictionaryRepository, String word, WordActivity wordActivity, Continuation continuation) {
        super(2, continuation);
        this.repository = dictionaryRepository;
        this.word = word;
        this.activity = wordActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is unused; the copy keeps repository, word and activity.
        return new LookupByCountryAndLanguage(repository, word, activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LookupByCountryAndLanguage) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DictionaryRepository dictionaryRepository = repository;
        String str = word;
        String country = activity.country;
        // An unset country stops the search with UninitializedPropertyAccessException before
        // language is looked at.
        if (country == null) {
            Intrinsics.throwUninitializedPropertyAccessException("country");
            throw null;
        }
        String language = activity.language;
        if (language != null) {
            return dictionaryRepository.searchByCountry(str, country, language);
        }
        // Reached only when country is set and language is null.
        Intrinsics.throwUninitializedPropertyAccessException("language");
        throw null;
    }
}
