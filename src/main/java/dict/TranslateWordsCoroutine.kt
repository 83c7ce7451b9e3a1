/*
 * Runs a broader word search, drops the pairs already shown, and turns each remaining word into
 * result strings, choosing the lookup by its direction tag. Strings go to the UI thread in
 * batches, then are merged with the earlier list and cached under key, evicting one entry when the
 * cache is full. Last, it passes the search term to MainActivity.checkSentences.
 */
package dict

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun translateWords(
    activity: MainActivity,
    word: String,
    data: List<Pair<String, String>>,
    list: List<String>,
    key: String,
    searchTerm: String
) {
    // Words found by the broader search that were not already shown
    val results = activity.wordRepository.searchWords(word, false)
        .toMutableSet()
        .apply { removeAll(data.toSet()) }
        .toList()
    
    // batch is emptied after each flush, while allTranslated keeps every string for the cache
    // entry.
    val batch = mutableListOf<String>()
    val allTranslated = mutableListOf<String>()
    
    for ((index, w) in results.withIndex()) {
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
        batch.addAll(wordResults)
        allTranslated.addAll(wordResults)
        
        // Flush batch if large enough or it's the last word (only send what's new)
        if (batch.size >= activity.initialPage || index == results.lastIndex) {
            // Sent once batch holds initialPage strings or on the last word: with initialPage 10
            // and words giving 6, 7 and 2 strings, 13 are sent, then 2.
            withContext(Dispatchers.Main, ShowListCoroutine(activity, batch, null) as suspend CoroutineScope.() -> Unit)
            batch.clear()
        }
    }
    
    // Merge new translations with the results already shown for a complete cache entry
    val completeResults = list + allTranslated
    // When both lists are empty nothing is cached, so the same key is searched again next time.
    if (completeResults.isNotEmpty()) {
        if (activity.cache.size >= activity.maxResults) {
            // Evicts whichever key the map iterates first.
            val oldestKey = activity.cache.keys.first()
            activity.cache.remove(oldestKey)
        }
        activity.cache[key] = completeResults
    }
    
    MainActivity.checkSentences(activity, searchTerm)
    
}
