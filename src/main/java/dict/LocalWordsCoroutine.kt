package dict

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun localWords(activity: MainActivity, word: String) {
    // Step 1: Get all local words in one query
    val localWords = try {
        // Database errors become an empty list, so the user sees the no-local-words state instead
        // of a crash.
        activity.wordRepository.foreignDao.searchByTag(word)
    } catch (e: Exception) {
        Log.e("Database", "Error accessing database for local words", e)
        emptyList<String>()
    }

    if (localWords.isEmpty()) {
        // Nothing found locally
        withContext(Dispatchers.Main, NoLocalWordsContinuation(activity, word, null) as suspend CoroutineScope.() -> Unit)
        return
    }
    withContext(Dispatchers.Main, LocalWordsContinuation(activity, word, null) as suspend CoroutineScope.() -> Unit)
    

    
    val results = ArrayList<String>()
    
    // Process words in order
        for ((index, wordKey) in localWords.withIndex()) {
            // Checked per word so a newer search stops this loop between queries.
            if (!kotlin.coroutines.coroutineContext.isActive) break
            
            // Hit English dictionary for resolution of this specific word
            val results_result = activity.wordRepository.searchEnglishToForeign(
                wordKey,
                activity.regions,
                activity.foreignRegions.value,
                activity.countryFlag,
                activity.regionLanguage
            )
            
            results.addAll(results_result)
            
            // Show results in larger batches for local words (three times the initial page size)
            val initialPage = activity.initialPage * 3
            // The last word always flushes, so a remainder smaller than a batch is still shown.
            val shouldShow = results.size >= initialPage || index == localWords.lastIndex
            
            if (shouldShow) {
                // Rechecked after the query so a cancelled search shows no stale results.
                if (!kotlin.coroutines.coroutineContext.isActive) break
                withContext(Dispatchers.Main, WordListContinuation(activity, results, null) as suspend CoroutineScope.() -> Unit)
                results.clear()
            }
        }
}
