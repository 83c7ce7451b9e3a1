/*
 * Runs the dictionary's search screen, where a text box drives lookups and the results appear as
 * HTML strings in a RecyclerView of WebViews through TranslationAdapter. Each keystroke calls
 * search, which cancels earlier jobs and collects matches from every region on an IO coroutine
 * through a per-query cache. It then swaps the adapter's items on the main thread. A query that
 * names a region lists that region's words through searchRegion instead. Intents, the back button
 * and a random word fetched in onCreate and onResume feed the same screen, and searchJob,
 * localSearchJob and skipNextSearch keep these paths from overwriting each other.
 */
package dict

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.yaml.snakeyaml.Yaml
import search.normalizeQuery
import java.io.IOException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap

/**
 * Every lateinit property is assigned in onCreate, so nothing below may run before it. The
 * companion's checkSentences reaches searchBox, translationAdapter and sentencesRepository through
 * the activity instance.
 */
class MainActivity : AppCompatActivity() {

    /* ----------  view refs ---------- */
    lateinit var searchBox: EditText
    private lateinit var recyclerView: RecyclerView
    lateinit var translationAdapter: TranslationAdapter
    /**
     * search uses wordRepository for word rows, and checkSentences uses sentencesRepository for
     * example sentences.
     */
    lateinit var wordRepository: DictionaryRepository
    lateinit var sentencesRepository: DictionaryBridge
    lateinit var buttonInfo: Button
    private lateinit var textSelectionHelper: DelegateHolder


    /* ----------  coroutine job refs ---------- */
    private var searchJob: Job? = null
    /**
     * Only searchRegion sets this, and search resets it to null. The random-word callbacks treat a
     * non-null value as a region listing on screen, even after its coroutine has finished.
     */
    private var localSearchJob: Job? = null
    /**
     * Refilled on the main thread by each search before being handed to the adapter. It holds
     * either at most maxResults rows or a single not-found note.
     */
    @JvmField val pendingItems = mutableListOf<String>()

    /* ----------  paging state ---------- */
    val initialPage: Int = 1

    /* ----------  state ---------- */
    val cache = ConcurrentHashMap<String, List<String>>()          // search-results cache
    /**
     * Caps the rows shown per search. With 35 matches, only the first 20 are shown, while the
     * cache above keeps all 35.
     */
    val maxResults: Int = 20
    /**
     * searchRegion sets this so that the text change caused by its own setText("") is ignored
     * instead of redrawing the home page over the region listing. The watcher clears it on that
     * call.
     */
    private var skipNextSearch: Boolean = false
    /**
     * Read from a string resource on first use. It picks the link, cursor and button colours, and
     * any name outside the listed countries falls back to the default colours.
     */
    val language: String by lazy {                                 // current country
        getString(R.string.currentDictionary)
    }
    /**
     * Computed once on first use. The home page puts it in front of both button labels.
     */
    val countryFlag: String by lazy { MainSupplier(this, 2)() as String }
    /** The language's regions other than the local ones (MainSupplier's selector 1). */
    @Suppress("UNCHECKED_CAST")
    val foreignRegions: Lazy<List<String>> = lazy { MainSupplier(this, 1)() as List<String> }
    /**
     * Passed to TranslationAdapter as its region argument, next to language.
     */
    val regionLanguage: String by lazy {
        getString(R.string.regionDictionary)
    }
    /**
     * Region codes searched by every lookup, taken from one resource string split on §§§, so
     * "A§§§B" gives ["A", "B"]. This order is also the order of rows in a result.
     */
    val regions: List<String> by lazy { getString(R.string.regions).split("§§§") }
    /**
     * Filled from regions.yaml in onCreate. search compares a query against these names only when
     * no word matched.
     */
    val regionNames: MutableList<String> = mutableListOf()

    /* ------------------------------------------------------------------ */
    /*  Lifecycle                                                         */
    /* ------------------------------------------------------------------ */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies to the views inflated by
        // setContentView.
        setTheme(R.style.PoppinsBoldFontOverlay)
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // This colour is only used for links in the WebView CSS below. The home page's button
        // shades are chosen separately in buildHomeHtml.
        val accentColor = when (language) {                              // link colour per country
            "Brazil" -> "#009739"
            "Spain" -> "#E6C200"
            "Mexico" -> "#00A86B"
            "Colombia" -> "#E6C500"
            "Argentina" -> "#1E90FF"
            "Venezuela" -> "#4A8BF0"
            "Portugal" -> "#00A651"
            "Mozambique" -> "#009639"
            "Angola" -> "#FF3333"
            "Ecuador" -> "#E6BC00"
            "Chile" -> "#FF4444"
            else -> "#7DADFF"
        }

        /* ---------- WebView CSS ---------- */
        val backgroundCss = """
            body {
                background-color: #323232;
                color: #E0E0E0;
                margin-left: 12px;
                margin-right: 12px;
            }

            a {
                color: $accentColor;
            }

            h1 {
                color: #FFFFFF;
            }

            h2, h3, h4, h5, h6 {
                color: #D0D0D0;
            }

            .accent-text {
                color: #A0A0A0;
            }
        """.trimIndent()

        /* ---------- Layout ---------- */
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)  // force dark mode
        setContentView(R.layout.activity_main)

        val toolbar = findViewById<View>(R.id.toolbar)
        ViewCompat.setOnApplyWindowInsetsListener(toolbar) { view, insets ->
            val systemTopInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            // With edge-to-edge on, the toolbar would sit under the status bar. It is padded by
            // the bar's top inset plus 2 px, so a 63 px inset gives 65 px of top padding.
            view.setPadding(0, systemTopInset + 2, 0, 0)
            insets                     // tell the system we consumed nothing (i.e., don't double-offset)
        }

        // One helper instance is shared by the adapter's pages and the search box's selection
        // menu.
        textSelectionHelper = DelegateHolder(11, this)
        recyclerView = findViewById(R.id.recyclerView)
        translationAdapter = TranslationAdapter(this, backgroundCss, language, regionLanguage,
            textSelectionHelper)
        recyclerView.adapter = translationAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Starting to drag the list hides the keyboard and takes focus from the box.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) hideKeyboard()
            }
        })

        // The bridge is created first because the word repository takes it as a constructor
        // argument.
        sentencesRepository = DictionaryBridge(this)
        wordRepository = DictionaryRepository(this, sentencesRepository)
        val clearButton = findViewById<Button>(R.id.buttonWordOfDay)
        // This button only empties the box. The text watcher then runs search with an empty query,
        // which redraws the home page.
        clearButton.setOnClickListener {
            searchBox.setText("")
        }

        /* ---------- Search EditText ---------- */
        searchBox = findViewById(R.id.searchBox)
        searchBox.requestFocus()

        val colorResId = when (language) {                 // 1. map country → colour resource
            "Brazil" -> R.color.button_brazil
            "Spain" -> R.color.button_spain
            "Mexico" -> R.color.button_mexico
            "Colombia" -> R.color.button_colombia
            "Argentina" -> R.color.button_argentina
            "Venezuela" -> R.color.button_venezuela
            "Portugal" -> R.color.button_portugal
            "Mozambique" -> R.color.button_mozambique
            "Angola" -> R.color.button_angola
            "Ecuador" -> R.color.button_ecuador
            "Chile" -> R.color.button_chile
            else -> null
        }

        // Countries without a colour resource keep the default underline and cursor.
        colorResId?.let {
            val tint: Int = ContextCompat.getColor(this, it)   // 2. resolve to an int
            // underline tint
            searchBox.setBackgroundTintList(ColorStateList.valueOf(tint))
            // Q+ cursor tint
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val drawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(tint)
                    // The cursor is 2 dp wide and 20 dp tall, converted to pixels, so at density
                    // 2.0 it is 4 by 40 px.
                    setSize((2 * resources.displayMetrics.density).toInt(),
                        (20 * resources.displayMetrics.density).toInt())
                }
                searchBox.setTextCursorDrawable(drawable)
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Autofill is turned off for the box on O and later.
            searchBox.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            searchBox.setAutofillHints()
        }
        // NO_EXTRACT_UI stops the keyboard from taking over the screen with a full-screen editor
        // in landscape. Personalized learning is also switched off on O and later, while older
        // versions OR in 0 and keep only the first flag.
        var imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
        imeOptions = imeOptions or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING
        } else {
            0                    // flag not available pre-O
        }
        searchBox.setImeOptions(imeOptions)

        searchBox.setCustomInsertionActionModeCallback(PasteActionCallback(this))

        searchBox.setCustomSelectionActionModeCallback(
            SelectionActionCallback(textSelectionHelper, kind = 2, delegate = searchBox)
        )

        searchBox.filters = arrayOf<InputFilter>(SearchInputFilter())

        searchBox.addTextChangedListener(object : TextWatcher {       // live search on typing
            override fun afterTextChanged(s: Editable?) {
                if (skipNextSearch) {
                    skipNextSearch = false
                    return
                }
                // Typing never asks for example sentences. Only setSearchText searches with
                // checkSentences set.
                search(s.toString(), checkSentences = false)
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        /* ---------- Info button ---------- */
        buttonInfo = findViewById(R.id.buttonInfo)
        buttonInfo.setOnClickListener(MainClickListener(this, 1))

        regionNames.clear()                         // wipe any old contents first

        // pull out just the `regions` key of regions.yaml
        val yamlRegions = loadRegionsYaml(this)?.get("regions") as? List<*>

        // add each string into the list
        regionNames.addAll(yamlRegions?.filterIsInstance<String>() ?: emptyList())

        // Draws the home page straight away, with its Word of the Day link empty until the random
        // word arrives. handleIntent runs after it, so an incoming search term or region listing
        // replaces that page.
        search("", false)
        handleIntent(intent)
        // The home page is rebuilt once the random word arrives, unless a search or region listing
        // has replaced it.
        // runOnUiThread lets the callback come from any thread.
        wordRepository.fetchRandomWord(language) { _ ->
            runOnUiThread { if (searchBox.text.isEmpty() && localSearchJob == null) refreshTranslations() }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back first empties a non-empty box, which brings the home page back through the
                // text watcher. It closes the activity only when the box is already empty.
                if (searchBox.text.isNotEmpty()) searchBox.setText("") else finish()
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the latest intent before it is handled.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // The random word is requested again on every resume, and the callback follows the same
        // rule as in onCreate.
        wordRepository.fetchRandomWord(language) { _ ->
            runOnUiThread { if (searchBox.text.isEmpty() && localSearchJob == null) refreshTranslations() }
        }
    }

    /* ------------------------------------------------------------------ */
    /*  Home page HTML                                                    */
    /* ------------------------------------------------------------------ */
    fun buildHomeHtml(): String {
        // Codes other than es and pt are shown as they are, so an initLang of fr gives "fr
        // Dictionary for …".
        val languageDisplayName = when (getString(R.string.initLang)) {
            "es" -> "Spanish"
            "pt" -> "Portuguese"
            else -> getString(R.string.initLang)
        }

        // The href stays empty until a random word is loaded. The word is form-encoded here, and
        // DeepLinkWebViewClient decodes it with URLDecoder.
        val encodedRandomWord = wordRepository.randomWord.value
            ?.let { "myapp://main?searchTerm=${URLEncoder.encode(it, StandardCharsets.UTF_8.toString())}" }
            ?: ""

        // Each country gets its normal, hover and pressed button colours. Any other value uses the
        // default set.
        val (primaryColor, hoverColor, activeColor) = when (language) {
            "Brazil" -> Triple("#009739", "#007d31", "#006b2a")
            "Argentina" -> Triple("#1E90FF", "#4169E1", "#0066CC")
            "Colombia" -> Triple("#E6C500", "#CCAC00", "#B39300")
            "Mexico" -> Triple("#00A86B", "#009760", "#008655")
            "Spain" -> Triple("#E6C200", "#CCAD00", "#B39800")
            "Venezuela" -> Triple("#4A8BF0", "#3682EA", "#2379E4")
            "Portugal" -> Triple("#00A651", "#008B43", "#007237")
            "Mozambique" -> Triple("#009639", "#008530", "#007427")
            "Angola" -> Triple("#FF3333", "#E62929", "#CC1F1F")
            "Ecuador" -> Triple("#E6BC00", "#CCA700", "#B39200")
            "Chile" -> Triple("#FF4444", "#E63939", "#CC2E2E")
            else -> Triple("#7DADFF", "#5A9AFF", "#4A8AFF")
        }

        // The first button links to the encoded random word, so "olá mundo" becomes
        // searchTerm=ol%C3%A1+mundo. The second passes showAllLocalWords=true with the encoded
        // language as localRegion.
        return """
        <html>
        <head>
            <style>
                .button-container {
                    display: flex;
                    flex-direction: column;
                    gap: 16px;
                    margin: 20px 0;
                    padding: 0 16px;
                }
                .home-button {
                    background-color: ${primaryColor};
                    color: white;
                    border: none;
                    padding: 16px 24px;
                    border-radius: 8px;
                    font-size: 16px;
                    font-weight: 500;
                    text-decoration: none;
                    display: block;
                    text-align: center;
                    transition: background-color 0.2s;
                    position: relative;
                    overflow: hidden;
                    -webkit-tap-highlight-color: transparent;
                    -webkit-touch-callout: none;
                    -webkit-user-select: none;
                    user-select: none;
                }
                .home-button:hover {
                    background-color: ${hoverColor};
                }
                .home-button:active {
                    background-color: ${activeColor};
                }
                .home-button::before {
                    content: '';
                    position: absolute;
                    top: 0;
                    left: 0;
                    right: 0;
                    bottom: 0;
                    background-color: rgba(255, 255, 255, 0.1);
                    border-radius: 8px;
                    opacity: 0;
                    transition: opacity 0.2s;
                }
                .home-button:active::before {
                    opacity: 1;
                }
            </style>
        </head>
        <body style="text-align: center;">
            <br>
            <h1>${getString(R.string.homeTitle)}</h1>
            <h3>$languageDisplayName Dictionary for ${getString(R.string.dictionaryAudience)}</h3>
            
            <div class="button-container">
                <a href="$encodedRandomWord" class="home-button">
                    ${countryFlag} Word of the Day
                </a>
                <a href="myapp://main?showAllLocalWords=true&localRegion=${URLEncoder.encode(language, StandardCharsets.UTF_8.toString())}" class="home-button">
                    ${countryFlag} All Local Words
                </a>
            </div>
            <br>
        </body>
        </html>
        """.trimIndent()
    }

    /* ------------------------------------------------------------------ */
    /*  Intent handling                                                   */
    /* ------------------------------------------------------------------ */
    private fun handleIntent(intent: Intent) {
        val data = intent.data
        val bundle = intent.extras

        // A searchTerm query parameter on the intent's URI wins over a searchTerm extra. With
        // neither, the box is left as it is.
        val searchTerm = data?.getQueryParameter("searchTerm")
            ?: bundle?.getString("searchTerm")

        searchTerm?.let {
            // getQueryParameter has already decoded a URI's value, and extras hold plain text.
            setSearchText(it)
        }

        // The region listing is read only from extras, not from the URI, and it needs both a true
        // flag and a region name.
        val showAllLocalWords = bundle?.getBoolean("showAllLocalWords", false) ?: false
        val localRegion = bundle?.getString("localRegion")

        if (showAllLocalWords && localRegion != null) {
            searchRegion(localRegion)
        }
    }

    /* ------------------------------------------------------------------ */
    /*  Search helpers                                                    */
    /* ------------------------------------------------------------------ */
    fun refreshTranslations() {
        // Replaces whatever is shown with a single home-page item built from the current random
        // word.
        val htmlStrings = listOf(buildHomeHtml())
        translationAdapter.clearItems()
        translationAdapter.addItems(htmlStrings)
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The list's window token is used, since it belongs to the same window as the box.
        imm.hideSoftInputFromWindow(recyclerView.windowToken, 0)
        searchBox.clearFocus()
    }

    fun setSearchText(text: String) {
        // setText already fires the text watcher, which starts a search without sentences. The
        // explicit call at the end cancels that job and searches again with checkSentences set.
        searchBox.setText(text)
        // Moves the cursor to the end of the new text.
        searchBox.setSelection(searchBox.text.length)
        hideKeyboard()
        search(text, checkSentences = true)
    }

    /* ------------------------------------------------------------------ */
    /*  Region-specific "all words" fetch                                 */
    /* ------------------------------------------------------------------ */
    fun searchRegion(query: String) {
        skipNextSearch = true
        searchBox.setText("")            // clear search box
        searchBox.clearFocus()
        hideKeyboard()

        // 1) cancel ongoing searches
        searchJob?.cancel()
        // Both jobs are cancelled so a late search result can't overwrite the listing.
        localSearchJob?.cancel()

        // 2) fetch all words in background
        localSearchJob = CoroutineScope(Dispatchers.IO).launch {
            // fetch ALL items in the region
            val rowLists = try {
                // On failure, the error is only logged, and the adapter keeps whatever items it
                // already showed.
                wordRepository.getAllLocalWords(query)
            } catch (e: Exception) {
                Log.e("searchRegion", "Error fetching local words", e)
                return@launch
            }

            // render on main thread
            withContext(Dispatchers.Main) {
                translationAdapter.clearItems()
                translationAdapter.addItems(rowLists)
            }
        }
    }

    /* ------------------------------------------------------------------ */
    /*  Lookup core                                                       */
    /* ------------------------------------------------------------------ */
    fun search(query: String, checkSentences: Boolean) {
        val trimmed = query.trim()

        // cancel any existing searches
        searchJob?.cancel()
        localSearchJob?.cancel()
        // Cleared so the random-word callback may redraw the home page again while the box is
        // empty.
        localSearchJob = null

        if (trimmed.isEmpty()) {
            // A blank query shows the home page. The redraw is posted to the main thread, so it
            // runs after this call returns.
            CoroutineScope(Dispatchers.Main).launch {
                refreshTranslations()
            }
            return
        }

        // The key is the normalized query, but the repository receives the trimmed text, so two
        // inputs that normalize alike share the rows the first of them produced. Empty results are
        // cached too, so a miss is not looked up again.
        val cacheKey = normalizeQuery(trimmed)

        searchJob = CoroutineScope(Dispatchers.IO).launch {
            // 1) collect every matching entry across all regions
            val htmlRows = cache.getOrPut(cacheKey) {
                // Rows are concatenated region by region in the order of regions.
                regions.flatMap { regionCode ->
                    wordRepository.getWordCache(regionCode, trimmed)
                }
            }

            // 2) check if someone is typing a region name
            if (htmlRows.isEmpty()) {
                // A region name matches only when the whole query equals it, ignoring case.
                val typedRegion = regionNames.firstOrNull { it.equals(trimmed, ignoreCase = true) }
                if (typedRegion != null) {
                    withContext(Dispatchers.Main) {
                        // searchRegion cancels searchJob, which is this coroutine, so it returns
                        // right after.
                        searchRegion(typedRegion)
                    }
                    return@launch
                }
            }

            // 3) show the results, or a "not found" note
            withContext(Dispatchers.Main) {
                pendingItems.clear()
                if (htmlRows.isEmpty()) {
                    // The query is HTML-escaped because the note is rendered as HTML.
                    pendingItems += "<b>\"${TextUtils.htmlEncode(trimmed)}\" not found. If a similar word exists in one of the above dictionaries, consider submitting it using the (+) bottom right button!</b>"
                } else {
                    pendingItems += htmlRows.take(maxResults)
                }
                translationAdapter.clearItems()
                translationAdapter.addItems(pendingItems)
            }

            // 4) add example sentences when few results are shown
            if (checkSentences) {
                // Runs on this IO coroutine after the results are shown, so the item count it
                // checks is the one just set.
                MainActivity.checkSentences(this@MainActivity, trimmed)
            }
        }
    }

    /* ------------------------------------------------------------------ */
    /*  Companion helpers (regions YAML loader & sentence match)          */
    /* ------------------------------------------------------------------ */
    companion object {

        /** Loads regions.yaml into a Map<String,Any> or null on I/O failure. */
        fun loadRegionsYaml(context: Context): Map<String, Any>? =
            try {
                // Only IOException is caught, so a YAML parse error still propagates. A root that
                // isn't a map yields null through the safe cast.
                context.assets.open("regions.yaml").use { input ->
                    @Suppress("UNCHECKED_CAST")
                    Yaml().load<Any>(input) as? Map<String, Any>
                }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }

        suspend fun checkSentences(activity: MainActivity, query: String) {
            val totalMeanings = withContext(Dispatchers.Main) {
                // The adapter is read on the main thread, where its items are changed.
                activity.translationAdapter.itemCount
            }

            // Sentences are added only when fewer than 4 items are shown, and a single not-found
            // note counts as one.
            if (totalMeanings < 4) {
                val matchedSentences: List<MatchedSentencePair> = try {
                    // Runs on the caller's dispatcher. A failure is logged and treated as no
                    // sentences.
                    activity.sentencesRepository.searchSentencesByTerm(query)
                } catch (e: Exception) {
                    Log.e("SentenceCheck", "Error searching sentences", e)
                    emptyList()
                }

                if (matchedSentences.isNotEmpty()) {
                    withContext(Dispatchers.Main) {
                        // skip stale results once the user has moved on to another word
                        if (activity.searchBox.text.toString().trim() == query) {
                            // Sentences are appended after the word rows instead of replacing
                            // them.
                            activity.translationAdapter.addItems(buildSentenceHtml(activity, matchedSentences))
                        }
                    }
                }
            }
        }

        /**
         * Each pair becomes its own HTML document, which the adapter wraps again with its CSS when
         * binding.
         */
        @JvmStatic
        fun buildSentenceHtml(
            activity: MainActivity,
            rows: List<MatchedSentencePair>
        ): List<String> = rows.map { pair ->
            val localSentence = pair.forSentence ?: ""
            // A null sentence becomes an empty paragraph.
            val englishSentence = pair.engSentence ?: ""
            """
                <html>
                <body>
                    <div style="margin: 10px 0; padding: 10px; border-left: 3px solid #ccc;">
                        <p style="margin: 5px 0; font-style: italic;">$localSentence</p>
                        <p style="margin: 5px 0; color: #A0A0A0;">$englishSentence</p>
                    </div>
                </body>
                </html>
            """.trimIndent()
        }
    }
}
