/*
 * Asks the repository whether word has a verb form in the activity's current language. invoke
 * makes a fresh copy bound to the completion and runs invokeSuspend, which reads language and
 * returns the result of hasVerbForm.
 */
package dict;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are captured at construction, but activity.language is read only when invokeSuspend runs, so a later
 * change to it is seen.
 */
public final class LookupByLanguage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DictionaryRepository repository;
    public final String word;
    public final WordActivity activity;

    public LookupByLanguage(DictionaryRepository dictionaryRepository, String word, WordActivity wordActivity, Continuation continuation) {
        super(2, continuation);
        this.repository = dictionaryRepository;
        this.word = word;
        this.activity = wordActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is unused; repository, word and activity carry over unchanged.
        return new LookupByLanguage(repository, word, activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LookupByLanguage) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DictionaryRepository dictionaryRepository = repository;
        String str = word;
        String language = activity.language;
        if (language == null) {
            // A null language raises UninitializedPropertyAccessException naming language, so the
            // throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("language");
            throw null;
        }
        // Country plays no part here, unlike the country-and-language lookups.
        return dictionaryRepository.hasVerbForm(str, language);
    }
}
