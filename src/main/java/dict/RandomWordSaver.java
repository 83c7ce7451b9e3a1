/*
 * Coroutine body that fetches a random foreign word for the stored query, saves it with the
 * current date to shared preferences and publishes it through the repository's randomWord holder.
 * create copies repository and query into a fresh instance and invoke runs that instance, so each
 * launch keeps its own state. invokeSuspend runs straight through, with no suspension point.
 */
package dict;

import android.content.SharedPreferences;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RandomWordSaver extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final DictionaryRepository repository;
	public final String query;
	
	public RandomWordSaver(DictionaryRepository repository, String query, Continuation continuation)
	{
		super(2, continuation);
		this.repository = repository;
		this.query = query;
	}
	
	@Override
	public final Continuation create(Object value, Continuation continuation)
	{
		return new RandomWordSaver(this.repository, this.query, continuation);
	}
	
	@Override
	public final Object invoke(Object scopeObject, Object continuationObject)
	{
		// Each call builds a new instance through create and runs its body at once with Unit as
		// the resume value.
		return ((RandomWordSaver) this.create(scopeObject, (Continuation) continuationObject)).invokeSuspend(Unit.INSTANCE);
	}
	
	@Override
	public final Object invokeSuspend(Object result)
	{
		String randomWord = null;
		// Rethrows if the coroutine was resumed with a failure, before any database work.
		ResultKt.throwOnFailure(result);
		
		try {
			var foundWord = this.repository.foreignDao.randomWordByTag(
				this.query);
			randomWord = foundWord;
		}
		catch(Exception error) {
			// A failed lookup is only logged; randomWord stays null, so the preferences and the
			// published value are left unchanged, as they are when the lookup returns null.
			Log.e("Database", "Error accessing database", error);
		}
		
		// Saving and caching go under the repository's lock, so the last run's word is both.
		if(randomWord != null) synchronized(this.repository) {
			ForeignWordDao dbHolder = this.repository.preferences;
			SharedPreferences preferences = (SharedPreferences) dbHolder.holder;
			Intrinsics.checkNotNullExpressionValue(preferences, "preferences");
			SharedPreferences.Editor edit = preferences.edit();
			edit.putString("random_word", randomWord);
			// The pattern gives year, month and day joined by hyphens, taken in the default time
			// zone.
			var simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			var formattedDate = simpleDateFormat.format(new Date());
			Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
			edit.putString("date", formattedDate);
			// apply writes both keys in one edit and persists them asynchronously, so readers of
			// these preferences see the word and its date change together.
			edit.apply();
			this.repository.randomWord.setValue(randomWord);
		}
		
		return Unit.INSTANCE;
	}
}
