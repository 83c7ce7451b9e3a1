/*
 * Runs a dictionary search narrowed by country and language as a coroutine body. invoke creates a
 * copy bound to the completion and calls invokeSuspend. That method reads the activity's current
 * country and language and passes them with word to the repository's searchByCountry.
 */
package dict;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Identical to LookupByCountryAndLanguage; country and language come from activity when invokeSuspend runs, so
 * values set after construction are used.
 */
public final class CountryLanguageQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DictionaryRepository repository;
    public final String word;
    public final WordActivity activity;

    public CountryLanguageQuery(DictionaryRepository dictionaryRepository, String word, WordActivity wordActivity, Continuation continuation) {
        super(2, continuation);
        this.repository = dictionaryRepository;
        this.word = word;
        this.activity = wordActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CountryLanguageQuery(repository, word, activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CountryLanguageQuery) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DictionaryRepository dictionaryRepository = repository;
        String str = word;
        // Country is checked before language, so if both are unset the exception names country.
        String country = activity.country;
        if (country == null) {
            // A null country is treated as never set and raises
            // UninitializedPropertyAccessException, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("country");
            throw null;
        }
        String language = activity.language;
        if (language != null) {
            // The repository's result is returned unchanged as the coroutine's value.
            return dictionaryRepository.searchByCountry(str, country, language);
        }
        Intrinsics.throwUninitializedPropertyAccessException("language");
        throw null;
    }
}
