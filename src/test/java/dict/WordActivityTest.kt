/*
 * Tests the word screen and the repository calls that fill it, reading results back as the HTML
 * its WebViews hold. open starts WordActivity with a URL-encoded word plus country and language
 * extras, and blocks until the screen finishes or has info HTML. tab switches tabs and waits on
 * text the new page holds. rows cuts one conjugation table out of that HTML as "subject=value"
 * strings, and repo runs repository calls on Dispatchers.IO with a fresh DictionaryBridge,
 * blocking until they return.
 */
package dict

import android.content.Intent
import android.graphics.Color
import android.widget.Button
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class WordActivityTest {
    /** Opens the word screen as a result row's word link does and waits for its lookups. */
    private fun open(word: String, country: String = "Mexico", language: String = "es"): WordActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WordActivity::class.java)
            .putExtra("searchMatch", URLEncoder.encode(word, "UTF-8"))
            .putExtra("country", country).putExtra("language", language)
        // Not made visible: drawing the Material tabs is slow in Robolectric's legacy graphics.
        val activity = Robolectric.buildActivity(WordActivity::class.java, intent).create().start().resume().get()
        // isFinishing ends the wait when no lookup finds the word and the screen closes, as
        // wordNoLookupFindsClosesScreen expects.
        waitUntil { activity.isFinishing || activity.info().isNotEmpty() }
        return activity
    }

    private fun WordActivity.info() = infoWebView.html()
    private fun WordActivity.button(id: Int) = findViewById<MaterialButton>(id)

    /** Checks a tab as the user does and waits until the info page shows [expected]. */
    private fun WordActivity.tab(id: Int, expected: String): String {
        // Every tab loads into the same info WebView, so the wait on expected is what tells the
        // new page from the old one; text the old page already holds would end it too early.
        button(id).performClick()
        waitUntil { expected in info() }
        return info()
    }

    /** The rows of the table under the heading [form], as "subject=value". */
    private fun rows(html: String, form: String): List<String> =
        html.substringAfter("<h2>$form</h2>").substringBefore("</table>").split("<tr>").drop(2)
            .map { Regex("<td>(?:<i>)?([^<]*)").findAll(it).joinToString("=") { m -> m.groupValues[1] } }

    /**
     * runBlocking holds the test thread until block returns while the lookups run on the IO
     * dispatcher; each call builds a new repository and bridge.
     */
    private fun <T> repo(block: DictionaryRepository.() -> T): T = runBlocking(Dispatchers.IO) {
        val context = RuntimeEnvironment.getApplication()
        DictionaryRepository(context, DictionaryBridge(context)).block()
    }

    @Test
    fun openingWordShowsHeaderColouredTabsAndFirstAvailableTab() {
        val a = open("canción")
        assertTrue(a.headerWebView.html(), "<h1>canción</h1>" in a.headerWebView.html())
        val (info, examples, conjugation) = listOf(R.id.button1, R.id.button2, R.id.button3).map { a.button(it) }
        assertTrue(info.isEnabled && examples.isEnabled && !conjugation.isEnabled)
        assertEquals(R.id.button1, a.segmentedButton.checkedButtonId)
        // canción has info and examples but no conjugation: the checked first button gets the
        // accent fill and white text, the enabled examples button accent text, and the disabled
        // conjugation button grey text with the accent stroke kept.
        val accent = Color.parseColor("#00A86B")
        assertEquals(accent, info.backgroundTintList!!.getColorForState(info.drawableState, 0))
        assertEquals(Color.WHITE, info.currentTextColor)
        assertEquals(accent, examples.currentTextColor)
        assertEquals(Color.parseColor("#8A8A8A"), conjugation.currentTextColor)
        assertEquals(accent, conjugation.strokeColor!!.defaultColor)
        assertTrue(a.info(), "canción" in a.info())

        // Only the conjugation lookup finds falar: its tab is the one checked and loaded.
        val b = open("falar", "Portugal", "pt")
        assertFalse(b.button(R.id.button1).isEnabled || b.button(R.id.button2).isEnabled)
        assertEquals(R.id.button3, b.segmentedButton.checkedButtonId)
        assertTrue(b.info(), "<h2>Gerund</h2>" in b.info())
    }

    @Test
    fun wordNoLookupFindsClosesScreen() {
        assertTrue(open("zzz").isFinishing)
    }

    @Test
    fun wordInfoTabKeepsTheLinkTextsOfTheRowsOrSaysNothingFound() {
        val a = open("hablo")
        // The row's only link is the base verb in "first-person ... of hablar".
        assertEquals("hablar", a.info().substringAfter("<body>").substringBefore("</body>").trim())
        // Run in the open screen's own scope, a word with no rows shows the empty message without
        // reopening the screen.
        a.scope.launch { loadWordInfo(a, "zzz") }
        waitUntil { "<p>No word information found.</p>" in a.info() }
    }

    @Test
    fun examplesTabGroupsSentencePairsByEnglishWordWithWordsHighlighted() {
        val html = open("canción").tab(R.id.button2, "<h2>")
        val order = listOf(
            "<h2>song</h2>", "Me gusta esta <b>canción</b>.", "I like this <b>song</b>.",
            "<h2>lullaby</h2>", "Cantamos una <b>canción</b> de cuna.", "We sang a <b>lullaby</b>."
        ).map(html::indexOf)
        // indexOf gives -1 for absent text, so all >= 0 proves every piece is there, and the
        // sorted check proves each heading precedes its Spanish sentence, which precedes its
        // English one.
        assertTrue(html, order.all { it >= 0 } && order == order.sorted())
    }

    @Test
    fun conjugationTabShowsGerundParticipleAndOneTablePerForm() {
        val html = open("hablar").tab(R.id.button3, "<table")
        assertTrue(html, "<h2>Gerund</h2><p>hablando</p><h2>Past participle</h2><p>hablado</p>" in html)
        val forms = Regex("<h2>([^<]*)</h2><table").findAll(html).map { it.groupValues[1] }.toList()
        // The regex counts only headings directly followed by a table, so gerund and participle,
        // which head paragraphs, are left out.
        assertEquals(listOf("Present", "Preterite", "Imperative", "Future subjunctive", "Personal infinitive"), forms)
        assertEquals(
            listOf("yo=hablo", "tú=hablas", "él/ella/usted=habla", "nosotros=hablamos", "ellos/ellas/ustedes=hablan"),
            rows(html, "Present")
        )
        // Spanish has no first-person imperative.
        assertEquals(listOf("tú=habla", "él/ella/usted=N/A", "nosotros=N/A", "ellos/ellas/ustedes=N/A"), rows(html, "Imperative"))
    }

    @Test
    fun checkingAnotherTabLoadsItAndCloseFinishes() {
        val a = open("hablar")
        assertTrue(a.info(), "hablar" in a.info() && "<table" !in a.info())
        a.tab(R.id.button3, "<table")
        assertEquals(R.id.button3, a.segmentedButton.checkedButtonId)
        a.tab(R.id.button2, "Quiero <b>hablar</b> contigo.")
        assertFalse(a.button(R.id.button3).isChecked)
        a.findViewById<Button>(R.id.buttonClose).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun highlightMatchesBoldsWholeWordMatchesOnly() {
        // Case is ignored ("casa" bolds "Casa"), including accented letters ("él" bolds "ÉL"); a
        // match inside a longer word ("casado") stays plain; "1+1" is matched literally, not
        // inside "11"; an empty term returns the text unchanged.
        assertEquals("<b>Casa</b> y casado", WordActivity.highlightMatches("Casa y casado", "casa"))
        assertEquals("<b>ÉL</b> y <b>él</b>", WordActivity.highlightMatches("ÉL y él", "él"))
        assertEquals("<b>1+1</b> no es 11", WordActivity.highlightMatches("1+1 no es 11", "1+1"))
        assertEquals("sin cambio", WordActivity.highlightMatches("sin cambio", ""))
    }

    @Test
    fun hasVerbFormFindsVerbBasesOnlyForSingleWordsAndSpanishOrPortugueseInfinitives() {
        // "irse" fails for es and pt but passes for en, so the infinitive rule applies only to
        // Spanish and Portuguese; "amar" fails in es, so a single-word infinitive must also be
        // found; "tener que ver" fails for having several words.
        repo {
            assertTrue(hasVerbForm("hablar", "es") && hasVerbForm("falar", "pt"))
            assertFalse(hasVerbForm("amar", "es"))
            assertFalse(hasVerbForm("tener que ver", "es"))
            assertFalse(hasVerbForm("irse", "es") || hasVerbForm("irse", "pt"))
            assertTrue(hasVerbForm("irse", "en"))
        }
    }

    @Test
    fun argentinaLooksUpVosWithoutTheVoseoTagOutsidePresentAndImperative() {
        val html = open("hablar", "Argentina").tab(R.id.button3, "<table")
        // Index 1 is the vos row: Preterite shows the plain form hablaste, while Present looks for
        // a voseo-tagged form and finds none, giving N/A.
        assertEquals("vos=hablaste", rows(html, "Preterite")[1])
        assertEquals("vos=N/A", rows(html, "Present")[1])
    }

    @Test
    fun portugueseTablesFollowTheLoaderRules() {
        val html = open("falar", "Brazil", "pt").info()
        assertTrue(html, "Brazilians only use 'tu'" in html)
        // In Brazil the tu row is labelled "(regional)", and in the personal infinitive only eu
        // and ele/ela/você/a gente get a form; the rest are N/A.
        assertEquals(
            listOf("eu=falar", "tu (regional)=N/A", "ele/ela/você/a gente=falar", "nós=N/A", "eles/elas/vocês=N/A"),
            rows(html, "Personal infinitive")
        )
        // rows strips the <i> from the subject, so this checks the italics on the page itself.
        assertTrue(html, "<td><i>tu (regional)</i></td>" in html)
        assertEquals("eu=falar", rows(html, "Future subjunctive")[0])
        assertEquals("tu (regional)=N/A", rows(html, "Imperative")[0])
        assertEquals("nós=falamos", rows(html, "Preterite")[3])
    }

    @Test
    fun portugalPrefersTheCellTaggedPortugal() {
        assertEquals("nós=falámos", rows(open("falar", "Portugal", "pt").info(), "Preterite")[3])
    }

    @Test
    fun searchByCountryMarksLocalRowsWithTheFlagAndForeignRowsWithAPlane() {
        repo {
            // single() fails unless exactly one row comes back. Searched from Mexico, the row ends
            // "song 🇲🇽"; from Spain, the same row ends "song ✈️" inside an accent-text span and
            // has no Mexican flag.
            val mexico = searchByCountry("canción", "Mexico", "es").single() as String
            assertTrue(mexico, "song 🇲🇽" in mexico && "✈" !in mexico)
            val spain = searchByCountry("canción", "Spain", "es").single() as String
            assertTrue(spain, "<span class='accent-text'>song ✈️</span>" in spain && "🇲🇽" !in spain)
        }
    }

    @Test
    fun riverPlateRowsAreLocalInArgentinaAndUruguay() {
        repo {
            // "pibe" counts as local in both countries, and each row carries the searching
            // country's flag.
            assertTrue("kid 🇦🇷" in searchByCountry("pibe", "Argentina", "es").single() as String)
            assertTrue("kid 🇺🇾" in searchByCountry("pibe", "Uruguay", "es").single() as String)
        }
    }
}
