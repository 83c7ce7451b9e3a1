/*
 * Tests of the search rules, run directly against DictionaryRepository and DictionaryBridge on the
 * IO dispatcher, and of MainSupplier against a started MainActivity. Each repository() call builds
 * a fresh repository, so the cache test keeps one instance for its whole block.
 */
package dict

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchRulesTest {
    private val mx = "\uD83C\uDDF2\uD83C\uDDFD"
    private val context = RuntimeEnvironment.getApplication()

    /** Room refuses queries on the main thread, so the repository runs on the IO dispatcher. */
    private fun <T> repository(block: (DictionaryRepository) -> T): T =
        runBlocking(Dispatchers.IO) { block(DictionaryRepository(context, DictionaryBridge(context))) }

    @Test
    fun jsonArrayContainsMatchesWholeElementsOnly() {
        assertTrue(DictionaryRepository.jsonArrayContains("Mexico", "[\"f\", \"Mexico\"]"))
        assertFalse(DictionaryRepository.jsonArrayContains("Mexico", "[\"Mexico City\"]"))
        // Text that is not a JSON array yields false rather than an exception, and an empty value
        // never matches, not even an empty element.
        assertFalse(DictionaryRepository.jsonArrayContains("Mexico", "not json"))
        assertFalse(DictionaryRepository.jsonArrayContains("", "[\"\"]"))
        assertFalse(DictionaryRepository.jsonArrayContains("Mexico", null))
    }

    @Test
    fun englishResultsClassifyLocalAndForeignRegions() {
        val html = repository { it.buildSearchResultsHtml("bus", listOf("Mexico"), listOf("Cuba", "Spain"), mx, "es") }.single()
        assertTrue(html, "<a href='myapp://word?searchMatch=cami%C3%B3n'>camión</a> $mx" in html)
        // guagua, from the second list of regions, is marked ✈️ and placed after camión, which
        // carries the flag because it comes from the first list.
        assertTrue(html, "<span class='accent-text'>guagua<br><span class='accent-text'>fem.</span> ✈️</span>" in html)
        assertTrue(html.indexOf("camión") < html.indexOf("guagua"))
        // Both words fall under one heading: exactly one <h4> appears.
        assertEquals(1, Regex("<h4>").findAll(html).count())
        val unmarked = repository { it.buildSearchResultsHtml("bus", emptyList<String>(), emptyList<String>(), mx, "es") }.single()
        // With both region lists empty, no word is marked with the flag or ✈️.
        assertFalse(unmarked, mx in unmarked || "✈️" in unmarked)
    }

    @Test
    fun foreignResultsGroupBySearchMatchAndLinkFormOf() {
        val groups = repository { it.searchForeignToEnglish("habla", listOf("Mexico"), listOf("Spain"), mx, "es") }
        val html = groups.single()
        // Two forms of habla that share the match hablar come back as one HTML group, each linking
        // the base word.
        assertTrue(html, "present indicative of <a href='myapp://word?searchMatch=hablar'>hablar</a>" in html)
        assertTrue(html, "imperative of <a href='myapp://word?searchMatch=hablar'>hablar</a>" in html)
        // The language code passed in is shown in a div of class right.
        assertTrue(html, "<div class=\"right\">es</div>" in html)
        val local = repository { it.searchForeignToEnglish("camion", listOf("Mexico"), listOf("Spain"), mx, "es") }.single()
        assertTrue(local, "bus $mx" in local && "masc." in local)
    }

    @Test
    fun searchWordsCapsByTermLengthAndSortsShorterFirst() {
        val (one, three, four, full) = repository {
            listOf(it.searchWords("h", true), it.searchWords("hab", true), it.searchWords("habl", true), it.searchWords("h", false))
        }
        assertEquals(listOf("habla", "hablado", "hablamos"), one.map { it.first })
        // With true, the limit grows with the term's length: one letter gives three words, three
        // letters eight, four letters ten; with false, one letter already gives ten.
        assertEquals(8, three.size)
        assertEquals(10, four.size)
        assertEquals(10, full.size)
        assertTrue(full.zipWithNext().all { (a, b) -> a.first.length <= b.first.length })
        val mixed = repository { it.searchWords("s", true) }
        // The second element of each pair names the direction, here enToForeign for the English
        // words that start with s.
        assertEquals(listOf("song" to "enToForeign", "speak" to "enToForeign"), mixed.map { it.first to it.second })
    }

    @Test
    fun hasTranslationCachesAnswersFirstInFirstOut() {
        repository { repo ->
            assertTrue(repo.hasTranslation("canción", "es"))
            assertFalse(repo.hasTranslation("coche", "es"))
            // Both answers are cached, the word without a translation as false.
            assertEquals(mapOf("canción" to true, "coche" to false), repo.wordExistsCache)
            (1..99).forEach { repo.hasTranslation("w$it", "es") }
            repo.hasTranslation("hablar", "es")
            // After 100 more words, 102 answers have been asked for; the size stays at 100,
            // canción, the first asked, is gone, and hablar, the last, stays.
            assertEquals(100, repo.wordExistsCache.size)
            assertFalse("canción" in repo.wordExistsCache)
            assertTrue(repo.wordExistsCache["hablar"] == true)
        }
    }

    @Test
    fun sentenceSearchFoldsAccentsAndRanksWholeWordsFirst() {
        val bridge = DictionaryBridge(context)
        val folded = runBlocking(Dispatchers.IO) { bridge.searchSentencesByTerm("CANCION") }
        assertEquals(listOf("Me gusta esta canción.", "Cantamos una canción de cuna."), folded.map { it.forSentence })
        // An uppercase term without its accent still finds the canción sentences, and these rows
        // carry an empty engWord.
        assertTrue(folded.all { it.engWord == "" })
        val ranked = runBlocking(Dispatchers.IO) { bridge.searchSentencesByTerm("habla") }
        // The sentence holding habla as a whole word ranks above the one where habla only starts
        // hablar.
        assertEquals(listOf("Ella habla muy rápido.", "Quiero hablar contigo."), ranked.map { it.forSentence })
    }

    @Test
    fun mainSupplierSelectors() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(listOf("Mexico", "Mexico City"), MainSupplier(activity, 0)())
        // Selectors 0 and 1 give two region lists and 2 the flag; 3 brings back the home page, and
        // 5 and 6 return button labels.
        assertEquals(listOf("Spain", "Cuba", "Argentina", "Colombia"), MainSupplier(activity, 1)())
        assertEquals(mx, MainSupplier(activity, 2)())
        activity.searchBox.setText("bus")
        waitUntil { activity.rows().any { "camión" in it } }
        MainSupplier(activity, 3)()
        assertTrue(activity.rows().single().contains("Word of the Day"))
        assertEquals("Text to speech", MainSupplier(activity, 5)())
        assertEquals("Stop recording", MainSupplier(activity, 6)())
    }
}
