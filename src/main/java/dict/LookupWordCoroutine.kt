package dict

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

internal suspend fun lookupWord(
    fuzzy: Boolean,
    word: String,
    result: String,
    activity: MainActivity
) {
    // Wait for user to finish typing (debounce with adaptive delay)
    if (fuzzy) {
        // Longer input waits longer, e.g. "hello" (5 letters) waits 100 ms; without fuzzy there is
        // no wait.
        val waitTime = when {
            word.length == 1 -> 0L // Single letter: no wait
            word.length <= 3 -> 50L // 2-3 letters: short wait
            word.length <= 5 -> 100L // 4-5 letters: medium wait
            else -> 200L // 6+ letters: long wait
        }
        if (waitTime > 0) delay(waitTime)
    }

    // Exit immediately if cancelled
    if (!kotlin.coroutines.coroutineContext.isActive) return

    // Clear UI for the new search
    withContext(Dispatchers.Main, ClearTranslationsCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)

    // ROOT keeps the cache key the same whatever the device locale, so mixed-case input shares one
    // entry.
    val key: String = result.lowercase(Locale.ROOT)
    if (!activity.cache.containsKey(key)) {
        // Perform the search using the repository
        val data = activity.wordRepository.searchWords(result, true)

        // With no word matches, a sentence search failure becomes an empty list so "No results"
        // still shows.
        if (data.isEmpty()) {
            // Step 1: If no word results, search in sentences
            val list = try {
                activity.sentencesRepository.searchSentencesByTerm(word)
            } catch (e: Exception) {
                Log.e("Database", "Error searching sentences", e)
                emptyList()
            }
            
            // Show "No results" and sentence matches if any
            withContext(Dispatchers.Main, NoResultsCoroutine(activity, list, null) as suspend CoroutineScope.() -> Unit)
            
            // Returns before caching, so a later lookup of this key searches again.
            return
        }

        // Show the results of each matched word as soon as they are found
        val list = ArrayList<String>()
        for (w in data) {
            val wordResults = if (w.second == "enToForeign") {
                activity.wordRepository.buildSearchResultsHtml(
                    w.first,
                    activity.regions,
                    activity.foreignRegions.value,
                    activity.countryFlag,
                    activity.regionLanguage
                )
            } else {
                activity.wordRepository.searchForeignToEnglish(
                    w.first,
                    activity.regions,
                    activity.foreignRegions.value,
                    activity.countryFlag,
                    activity.regionLanguage
                )
            }
            list.addAll(wordResults)
            // Skips the Main-thread switch for words that produced nothing.
            if (wordResults.isNotEmpty()) {
                withContext(Dispatchers.Main, ShowListCoroutine(activity, wordResults, null) as suspend CoroutineScope.() -> Unit)
            }
        }

        // Step 2: Translate the remaining words in the background (preserving search term for sentences)
        CoroutineScope(kotlin.coroutines.coroutineContext).launch {
            // Launched in the current context, so it is a child job and cancelling this lookup
            // cancels the translation too.
            translateWords(activity, result, data, list, key, word)
        }
    } else {
        // Step 3: If cached, show results immediately (preserving search term for sentences)
        val cachedResults = activity.cache[key]!!
        withContext(Dispatchers.Main, ShowListCoroutine(activity, cachedResults, null) as suspend CoroutineScope.() -> Unit)
        MainActivity.checkSentences(activity, word)
    }

}
