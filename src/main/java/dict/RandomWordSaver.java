package dict;

import android.content.SharedPreferences;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up a random word for the tag in query. When one is found, it is stored in preferences with
 * today's date and passed to the repository's cache.
 */
public final class RandomWordSaver extends Z0.f implements f1.p_2
{
	public final DictionaryRepository repository;
	public final String query;
	
	public RandomWordSaver(DictionaryRepository repository, String query, X0.d_2 continuation)
	{
		super(continuation);
		this.repository = repository;
		this.query = query;
	}
	
	@Override
	public final X0.d_2 a(Object value, X0.d_2 continuation)
	{
		// Each continuation gets a fresh instance that carries the same repository and query.
		return new RandomWordSaver(this.repository, this.query, continuation);
	}
	
	@Override
	public final Object c(Object scopeObject, Object continuationObject)
	{
		o1.q_2 scope = (o1.q_2) scopeObject;
		X0.d_2 continuation = (X0.d_2) continuationObject;
		return ((RandomWordSaver) this.a(scope, continuation)).g(Unit.INSTANCE);
	}
	
	@Override
	public final Object g(Object result)
	{
		String randomWord = null;
		ResultKt.throwOnFailure(result);
		
		try {
			var foundWord = this.repository.foreignDao.randomWordByTag(
				this.query);
			randomWord = foundWord;
		}
		catch(Exception error) {
			// Lookup failures are only logged. The run then behaves as if no word was found and
			// leaves the preferences and cache untouched.
			Log.e("Database", "Error accessing database", error);
		}
		
		// Saving and caching go under the repository's lock, so the last run's word is both.
		if(randomWord != null) synchronized(this.repository) {
			ForeignWordDao dbHolder = this.repository.preferences;
			dbHolder.getClass();
			SharedPreferences preferences = (SharedPreferences) dbHolder.holder;
			Intrinsics.checkNotNullExpressionValue(preferences, "preferences");
			SharedPreferences.Editor edit = preferences.edit();
			edit.putString("random_word", randomWord);
			// The date is a yyyy-MM-dd string in the device's default locale and time zone.
			var simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			var formattedDate = simpleDateFormat.format(new Date());
			Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
			edit.putString("date", formattedDate);
			// Both keys go out in one edit. apply writes them asynchronously.
			edit.apply();
			var randomWordCache = this.repository.randomWord;
			randomWordCache.a(randomWord);
		}
		
		return Unit.INSTANCE;
	}
}
