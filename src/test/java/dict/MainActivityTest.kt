/*
 * Robolectric tests of the main search screen, built on the shared helpers waitUntil and rows().
 * Each test launches the activity, then types into the search box, hands links to the first row's
 * WebView client, sends new intents or drives the selection menus. Because searches finish off the
 * main thread, it then waits for the rows to change. launch() waits for the home page only when no
 * intent is given; with an intent, the test waits for its own result instead.
 */
package dict

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ActionMode
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.view.MotionEvent
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Held as escapes and compared with the flag the activity writes into its rows and passes to
     * other screens.
     */
    private val flag = "\uD83C\uDDF2\uD83C\uDDFD"

    /** Starts the screen and waits until the Word of the Day is on the home page. */
    private fun launch(intent: Intent? = null): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // The home page links the Word of the Day with searchTerm=, so its presence shows the
        // picked word has arrived and later row comparisons start from a finished page.
        if (intent == null) waitUntil { controller.get().rows().any { "searchTerm=" in it } }
        return controller
    }

    private fun MainActivity.type(text: String): List<String> {
        val before = rows()
        searchBox.setText(text)
        // Waiting for rows that differ from before keeps the previous results from being returned,
        // but the wait times out when the new text gives the same rows as the old.
        waitUntil { rows().isNotEmpty() && rows() != before }
        return rows()
    }

    /** Hands a link to the first row's WebView client, as the WebView does when it is tapped. */
    private fun MainActivity.tap(url: String): Boolean {
        val row = findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0) as WebView
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // True means the client handled the link itself and the WebView loads nothing; the link
        // need not appear in the row's HTML, since the request goes straight to the client.
        return shadowOf(row).webViewClient.shouldOverrideUrlLoading(row, request)
    }

    @Test
    fun launchShowsHomePage() {
        val home = launch().get().rows().single()
        assertTrue(home, "<h1>Mexican Spanish</h1>" in home)
        assertTrue(home, "Spanish Dictionary for English Speakers" in home)
        // Any of the three words may be the Word of the Day, so the regex accepts each, with ó
        // percent-encoded as %C3%B3.
        assertTrue(home, Regex("href=\"myapp://main\\?searchTerm=(canci%C3%B3n|cami%C3%B3n|ahorita)\"").containsMatchIn(home))
        assertTrue(home, "$flag Word of the Day" in home)
        assertTrue(home, "myapp://main?showAllLocalWords=true&localRegion=Mexico" in home)
        assertTrue(home, "$flag All Local Words" in home)
    }

    @Test
    fun typingShowsResultRowsAndNotFoundAndHome() {
        val activity = launch().get()
        val rows = activity.type("bus")
        assertEquals(1, rows.size)
        assertTrue(rows[0], "<a href='myapp://word?searchMatch=cami%C3%B3n'>camión</a> $flag" in rows[0])
        assertTrue(rows[0], "masc." in rows[0] && "guagua" in rows[0] && "fem." in rows[0])
        val accented = activity.type("Canción")
        assertTrue(accented[0], "searchMatch=canci%C3%B3n'>canción</a>" in accented[0] && "song $flag" in accented[0])
        assertTrue(accented.joinToString(), accented.none { "not found" in it })
        activity.type("") // the home page between them, so that the plain form's rows can be seen arriving
        // Equal rows show that "Canción" and "cancion" are searched as the same lower-cased,
        // accent-free text.
        assertEquals(accented, activity.type("cancion"))
        val foreign = activity.type("camion")
        // Without its accent, camion still reaches the Spanish entry camión and its English bus.
        assertTrue(foreign[0], "camión" in foreign[0] && "bus" in foreign[0] && flag in foreign[0])
        val missing = activity.type("zz<b")
        // The < comes back as &lt;, so typed text shows in the message as text, not markup.
        assertTrue(missing.single(), "\"zz&lt;b\" not found" in missing.single())
        assertTrue(activity.type("").single().contains("Word of the Day"))
    }

    @Test
    fun typingARegionNameListsItsLocalWords() {
        val rows = launch().get().type("cuba")
        assertEquals(1, rows.size)
        // Typing a region's name lists a local word of that region, guagua, in a single row.
        assertTrue(rows[0], "guagua" in rows[0] && "\uD83C\uDDE8\uD83C\uDDFA" in rows[0])
    }

    @Test
    fun allLocalWordsButtonListsTheCountrysWords() {
        val controller = launch()
        val activity = controller.get()
        assertTrue(activity.tap("myapp://main?showAllLocalWords=true&localRegion=Mexico"))
        // Mexico's listing has exactly three rows, one per local word, and it leaves the search
        // box empty.
        waitUntil { activity.rows().size == 3 }
        val rows = activity.rows().joinToString()
        assertTrue(rows, listOf("ahorita", "camión", "canción").all { it in rows })
        assertEquals("", activity.searchBox.text.toString())
        // A new day's word, fetched on resume, leaves the listing on screen.
        val prefs = activity.getSharedPreferences("random_word_prefs", Context.MODE_PRIVATE)
        // Clearing the saved word makes the fetch on resume pick and save a new one.
        prefs.edit().clear().commit()
        controller.pause().resume()
        waitUntil { prefs.getString("random_word", null) != null }
        // The sleep and one more idling let any late post from the fetch run, so the assertion
        // sees what the screen finally shows.
        Thread.sleep(200)
        waitUntil { true }
        assertEquals(rows, activity.rows().joinToString())
    }

    @Test
    fun wordOfTheDayIsSavedAndSearchedWithSentences() {
        val activity = launch().get()
        val prefs = activity.getSharedPreferences("random_word_prefs", Context.MODE_PRIVATE)
        // onCreate and onResume both fetch, so wait until the last pick is saved and shown.
        waitUntil {
            val saved = prefs.getString("random_word", null)
            // All three must agree: the saved word, the repository's current value, and the home
            // row's link encoded as Uri.encode writes it.
            saved != null && saved == activity.wordRepository.randomWord.value && "searchTerm=" + Uri.encode(saved) in activity.rows().single()
        }
        val word = prefs.getString("random_word", null)!!
        assertTrue(word in listOf("canción", "camión", "ahorita"))
        // The saved date is today's, in yyyy-MM-dd form and the default locale.
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()), prefs.getString("date", null))
        val link = Regex("href=\"(myapp://main\\?searchTerm=[^\"]+)\"").find(activity.rows().single())!!.groupValues[1]
        activity.tap(link)
        // A second row appears only when sentences follow the word's result; the last row's italic
        // style marks it as a sentence.
        waitUntil { activity.rows().size > 1 }
        assertEquals(word, activity.searchBox.text.toString())
        assertTrue(activity.rows().last(), "font-style: italic;\">" in activity.rows().last())
    }

    @Test
    fun setSearchTextAppendsSentencesButTypingDoesNot() {
        val activity = launch().get()
        // Typing "song" gives one row; setSearchText, below, adds the example sentence as a second
        // row.
        assertEquals(1, activity.type("song").size)
        activity.searchBox.setText("")
        activity.setSearchText("song")
        waitUntil { activity.rows().size == 2 }
        assertTrue(activity.rows()[1], "Me gusta esta canción." in activity.rows()[1])
        assertTrue(activity.rows()[1], "I like this song." in activity.rows()[1])
    }

    @Test
    fun intentsSearchOrListLocalWords() {
        // With an intent, launch() skips waiting for the home page, so this wait also covers the
        // first result arriving.
        val controller = launch(Intent(Intent.ACTION_VIEW, Uri.parse("myapp://main?searchTerm=car")))
        val activity = controller.get()
        waitUntil { activity.searchBox.text.toString() == "car" && activity.rows().any { "coche" in it } }
        controller.newIntent(Intent().putExtra("searchTerm", "now"))
        waitUntil { activity.rows().any { "ahorita" in it } }
        assertEquals("now", activity.searchBox.text.toString())
        controller.newIntent(Intent().putExtra("showAllLocalWords", true).putExtra("localRegion", "Spain"))
        // Listing Spain's words shows one row, coche, and clears the term the previous intent put
        // in the box.
        waitUntil { activity.rows().size == 1 && "coche" in activity.rows()[0] && "now" !in activity.searchBox.text }
        controller.newIntent(Intent().putExtra("searchTerm", "50%"))
        // A % not followed by hex digits must not break the search; the term is shown unchanged in
        // the not found row.
        waitUntil { activity.rows().any { "\"50%\" not found" in it } }
    }

    @Test
    fun wordLinkOpensWordScreen() {
        val activity = launch().get()
        activity.type("bus")
        assertTrue(activity.tap("myapp://word?searchMatch=cami%C3%B3n"))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WordActivity::class.java.name, intent.component!!.className)
        // The match stays percent-encoded as it was in the link, and the activity adds the country
        // and language extras.
        assertEquals("cami%C3%B3n", intent.getStringExtra("searchMatch"))
        assertEquals("Mexico", intent.getStringExtra("country"))
        assertEquals("es", intent.getStringExtra("language"))
    }

    @Test
    fun rowSelectionOffersCopyAndSearch() {
        val activity = launch().get()
        activity.type("bus")
        val row = activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0) as SearchableWebView
        val mode = row.startActionMode(object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: android.view.Menu?) = true
            override fun onPrepareActionMode(mode: ActionMode?, menu: android.view.Menu?) = true
            override fun onActionItemClicked(mode: ActionMode?, item: android.view.MenuItem?) = false
            override fun onDestroyActionMode(mode: ActionMode?) {}
        }, ActionMode.TYPE_FLOATING)
        // The floating menu on a result row holds only Copy and Search, in that order.
        assertEquals(listOf("Copy", "Search"), (0 until mode.menu.size()).map { mode.menu.getItem(it).title.toString() })
        // Copy asks the page for its selection by JavaScript; answering the last callback with a
        // JSON-quoted string, as evaluateJavascript returns values, copies the text without its
        // quotes.
        shadowOf(row).lastEvaluatedJavascriptCallback.onReceiveValue("\"camión\"")
        mode.menu.performIdentifierAction(android.R.id.copy, 0)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("camión", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // A menu built from a null callback still carries Search, id 1001, which opens
        // MainActivity with the text received above.
        row.startActionMode(null, ActionMode.TYPE_FLOATING).menu.performIdentifierAction(1001, 0)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals("camión", intent.getStringExtra("searchTerm"))
    }

    @Test
    fun searchBoxMenusCopyCutPasteAndSearch() {
        val activity = launch().get()
        val box = activity.searchBox
        val menu = PopupMenu(activity, box).menu
        val selection = box.customSelectionActionModeCallback
        // Both callbacks are called by hand on a PopupMenu's menu, so the items they add can be
        // read.
        selection.onCreateActionMode(null, menu)
        selection.onPrepareActionMode(null, menu)
        assertEquals(listOf("Copy", "Cut", "Paste", "Search"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        activity.type("speak")
        box.setSelection(0, 2)
        // Cut copies the selected "sp" of "speak" to the clipboard and removes it from the box.
        selection.onActionItemClicked(null, menu.findItem(android.R.id.cut))
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("sp", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("eak", box.text.toString())
        box.setSelection(0, 3)
        // Search, id 1001, sends the selected text to a new MainActivity rather than searching in
        // place.
        selection.onActionItemClicked(null, menu.findItem(1001))
        assertEquals("eak", shadowOf(activity).nextStartedActivity.getStringExtra("searchTerm"))
        val insertion = box.customInsertionActionModeCallback
        val pasteMenu = PopupMenu(activity, box).menu
        insertion.onCreateActionMode(null, pasteMenu)
        assertEquals("Paste", pasteMenu.getItem(0).title.toString())
        box.setText("")
        clipboard.setPrimaryClip(ClipData.newPlainText("word", "car"))
        // Pasting from the insertion menu writes the clip into the box, which then starts a
        // search.
        insertion.onActionItemClicked(null, pasteMenu.getItem(0))
        assertEquals("car", box.text.toString())
        waitUntil { activity.rows().any { "coche" in it } }
    }

    @Test
    fun infoButtonOpensCredits() {
        val activity = launch().get()
        activity.findViewById<View>(R.id.buttonInfo).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(CreditsActivity::class.java.name, intent.component!!.className)
        assertEquals("Mexico", intent.getStringExtra("country"))
        assertEquals(flag, intent.getStringExtra("countryFlag"))
    }

    @Test
    fun clearBackFilterAndScrolling() {
        val activity = launch().get()
        activity.type("bus")
        activity.findViewById<View>(R.id.buttonWordOfDay).performClick()
        // The Word of the Day button clears the box and brings back the home page.
        waitUntil { activity.rows().single().contains("Word of the Day") }
        assertEquals("", activity.searchBox.text.toString())
        activity.searchBox.setText("a;b")
        // Text containing ; is refused whole, so the box stays empty rather than reading ab.
        assertEquals("", activity.searchBox.text.toString())
        activity.type("car")
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(activity.searchBox, 0)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // A drag over the list from y 400 up to 100 must hide the keyboard shown above.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        }
        assertFalse(shadowOf(imm).isSoftInputVisible)
        // The first back press only clears the search; the second, with nothing left to clear,
        // finishes the screen.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("", activity.searchBox.text.toString())
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
