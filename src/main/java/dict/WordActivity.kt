/*
 * Shows a dictionary entry screen for a search term passed in the intent. The decoded term is
 * drawn as a heading in one WebView, and a three-button toggle group picks what the second WebView
 * shows. The country extra sets the link color in the shared CSS and the button highlight colors.
 * On creation, a main-dispatcher coroutine runs three lookups one after another on the IO
 * dispatcher, enables only the buttons whose lookup found something, and checks the first of them,
 * which hands control to WordActivityCallback. If no lookup finds anything, the screen closes, and
 * the coroutine scope is cancelled in onDestroy.
 */
package dict

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.Button
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URLDecoder

class WordActivity : AppCompatActivity() {
    lateinit var infoWebView: WebView
    lateinit var headerWebView: WebView
    /**
     * Built in onCreate from the country's link color and embedded in the header page; reading it
     * before onCreate throws because it is lateinit.
     */
    lateinit var css: String
    lateinit var textSelectionHelper: DelegateHolder
    lateinit var country: String
    lateinit var language: String
    lateinit var segmentedButton: MaterialButtonToggleGroup
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the scope itself, and
     * Dispatchers.Main lets code after each withContext touch views directly.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // A missing extra becomes an empty string, which falls to the else branch of both color
        // choices below: the default link blue and no button highlight.
        country = intent.getStringExtra("country") ?: ""
        language = intent.getStringExtra("language") ?: ""
        // Determine accent color for the link from the country
        val linkAccentColor = when (country) {
            "Argentina" -> "#1E90FF"
            "Portugal" -> "#00A651"
            "Spain" -> "#E6C200"
            "Colombia" -> "#E6C500"
            "Ecuador" -> "#E6BC00"
            "Venezuela" -> "#4A8BF0" // vibrant visible blue
            "Chile" -> "#FF4444"
            "Mexico" -> "#00A86B"
            "Mozambique" -> "#009639"
            "Angola" -> "#FF3333"
            "Brazil" -> "#009739"
            else -> "#7DADFF" // default link blue
        }
        // trimIndent strips the shared indentation, and the chosen color is interpolated into the
        // a rule, so "Chile" yields a link color of #FF4444.
        css = """
            body {
                background-color: #323232;
                color: #E0E0E0;
                margin-left: 12px;
                margin-right: 12px;
            }

            a {
                color: ${linkAccentColor};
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
        setContentView(R.layout.word_activity)
        val rootLayout = findViewById<View>(R.id.rootLayout)
        // Pad the root layout so content stays clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Because enableEdgeToEdge draws behind the system bars, the root is padded by exactly
            // their insets; the insets are then returned so they still pass on.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // The extra is URL-encoded, so it is decoded as UTF-8, for example "caf%C3%A9" becomes
        // "café" and "+" becomes a space; a missing extra gives an empty term.
        val searchString = intent.getStringExtra("searchMatch").let {
            if (it != null)
                URLDecoder.decode(it, "UTF-8")
            else ""
        }
        textSelectionHelper = DelegateHolder(11,this)
        headerWebView = findViewById<WebView>(R.id.webView1)
        // The term is escaped with htmlEncode so characters like < or & show as text instead of
        // markup; the h1 rule after $css wins over any earlier h1 rule, removing only the bottom
        // margin.
        val headerHtml = """
        <html>
        <head>
            <style>
                $css
                h1 {
                    margin-bottom: 0px;
                }
            </style>
        </head>
        <body>
            <h1>${TextUtils.htmlEncode(searchString)}</h1>
        </body>
        </html>
        """.trimIndent()
        // Matches the body background in css, so the view and the page share one color.
        headerWebView.setBackgroundColor(Color.parseColor("#323232"))

        headerWebView.loadDataWithBaseURL(null, headerHtml, "text/html", "utf-8", null)
        DelegateHolder.configureZoom(headerWebView)
        infoWebView = findViewById<WebView>(R.id.webView2)
        // Only encoding, background and zoom are set here; this view gets no content in onCreate.
        infoWebView.settings.defaultTextEncodingName = "utf-8"
        infoWebView.setBackgroundColor(Color.parseColor("#323232"))
        DelegateHolder.configureZoom(infoWebView)
        val closeButton = findViewById<android.widget.Button>(R.id.buttonClose)
        closeButton.setOnClickListener { finish() }
        segmentedButton = findViewById(R.id.segmentedButton)
        // The callback receives the decoded term; the check() calls at the end of onCreate reach
        // it through this listener.
        segmentedButton.addOnButtonCheckedListener(
            WordActivityCallback(this, searchString)
        )

        // Establecer el color de resaltado basado en el país
        val highlightColorRes = when(country) {
            "Brazil" -> R.color.brazil_highlight
            "Portugal" -> R.color.portugal_highlight
            "Spain" -> R.color.spain_highlight
            "Argentina" -> R.color.argentina_highlight
            "Chile" -> R.color.chile_highlight
            "Colombia" -> R.color.colombia_highlight
            "Ecuador" -> R.color.ecuador_highlight
            "Venezuela" -> R.color.venezuela_highlight
            "Mexico" -> R.color.mexico_highlight
            "Mozambique" -> R.color.mozambique_highlight
            "Angola" -> R.color.angola_highlight
            else -> null
        }
        
        // Custom colors apply only when the country matched one of the listed names; otherwise the
        // buttons keep their layout styling.
        highlightColorRes?.let { colorRes ->
            val highlightColor = androidx.core.content.ContextCompat.getColor(this, colorRes)
            // Also keep outlined buttons filled with accent for selected state
            val whiteColor = androidx.core.content.ContextCompat.getColor(this, android.R.color.white)
            val transparentColor = androidx.core.content.ContextCompat.getColor(this, android.R.color.transparent)
            // Grays for disabled state (text grey and subtle grey fill)
            val disabledTextColor = androidx.core.content.ContextCompat.getColor(this, R.color.contrast_icon_color)
            val disabledTintColor = androidx.core.content.ContextCompat.getColor(this, R.color.contrast_background_color)
            val buttons = listOf(
                findViewById<MaterialButton>(R.id.button1),
                findViewById<MaterialButton>(R.id.button2),
                findViewById<MaterialButton>(R.id.button3)
            )
            // Text color by state: disabled -> grey, unselected -> accent, selected -> white for readability
            val textStateList = android.content.res.ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),        // disabled
                    intArrayOf(android.R.attr.state_checked),        // selected -> white
                    intArrayOf(-android.R.attr.state_checked)         // unselected -> accent
                ),
                intArrayOf(
                    disabledTextColor,   // disabled grey
                    whiteColor,          // selected text
                    highlightColor       // unselected accent text
                )
            )

            // Background tint by state: disabled -> subtle grey, selected -> accent, unselected -> transparent
            val bgTintStateList = android.content.res.ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                ),
                intArrayOf(
                    disabledTintColor,
                    highlightColor,
                    transparentColor
                )
            )

            // One color for every state, so disabled and unchecked buttons keep the accent outline
            // too.
            val strokeStateList = android.content.res.ColorStateList.valueOf(highlightColor)

            // ColorStateList uses the first state set that matches, and the disabled entry comes
            // first, so a disabled button shows grey text on the grey fill even when it is
            // checked.
            buttons.forEach {
                it.strokeColor = strokeStateList
                it.setTextColor(textStateList)
                it.backgroundTintList = bgTintStateList
            }
        }



        // The three lookups run one after another, each awaiting the previous one; each check also
        // sets its own button, so the later isEnabled assignments repeat that work.
        scope.launch {
            val isExampleAvailable = checkFirstOption(searchString)
            val isTranslationAvailable = checkSecondOption(searchString)
            val isConjugationAvailable = checkThirdOption(searchString)
            // With no option available the activity closes, and return@launch keeps it from
            // selecting a button.
            if (!isExampleAvailable && !isTranslationAvailable && !isConjugationAvailable) {
                finish()
                return@launch
            }
            findViewById<Button>(R.id.button1).isEnabled = isExampleAvailable
            findViewById<Button>(R.id.button2).isEnabled = isTranslationAvailable
            findViewById<Button>(R.id.button3).isEnabled = isConjugationAvailable
            // Selects the first available option in button1, button2, button3 order; check()
            // notifies WordActivityCallback, which starts that option's loader.
            when {
                isExampleAvailable -> {
                    segmentedButton.check(R.id.button1)
                }
                isTranslationAvailable -> {
                    segmentedButton.check(R.id.button2)
                }
                isConjugationAvailable -> {
                    segmentedButton.check(R.id.button3)
                }
            }
        }
    }
    /**
     * A fresh repository is built per call; the lookup object is cast to a suspend block so
     * withContext runs it as its body, and the cast throws ClassCastException if it is not one.
     */
    suspend fun checkThirdOption(str: String): Boolean {
        val wordRepository = DictionaryRepository(this, DictionaryBridge(this))
        // The lookup runs on the IO dispatcher. The button is updated after withContext returns on
        // the main dispatcher.
        // Only this lookup trims the term before searching.
        val isEnabled = withContext(Dispatchers.IO,
            LookupByLanguage(wordRepository, str.trim(), this, null) as suspend CoroutineScope.() -> Boolean)
        findViewById<Button>(R.id.button3).isEnabled = isEnabled
        return isEnabled
    }
    /**
     * True when LookupByWord returns at least one MatchedSentencePair; unlike the third check, the
     * term is passed untrimmed.
     */
    suspend fun checkSecondOption(str: String): Boolean {
        val activityWordsHelper = DictionaryBridge(this)
        val isEnabled =
            withContext(Dispatchers.IO,
                LookupByWord(activityWordsHelper, str, null) as suspend CoroutineScope.() -> List<MatchedSentencePair>
            ).isNotEmpty()
        findViewById<Button>(R.id.button2).isEnabled = isEnabled
        return isEnabled
    }
    /**
     * True when the lookup returns a non-empty list; also() sets button1 before the value is
     * returned.
     */
    suspend fun checkFirstOption(str: String): Boolean {
        val wordRepository = DictionaryRepository(this, DictionaryBridge(this))
        return withContext(Dispatchers.IO,
            LookupByCountryAndLanguage(wordRepository, str, this, null) as suspend CoroutineScope.() -> List<String>
        ).isNotEmpty().also {
            findViewById<Button>(R.id.button1).isEnabled = it
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * Wraps each whole-word, case-insensitive match of search in <b> tags and keeps the
         * matched text's own case, so input "Sol y sol" with search "sol" gives "<b>Sol</b> y
         * <b>sol</b>". An empty search returns the input unchanged.
         */
        fun highlightMatches(input: String, search: String): String {
            if (search.isEmpty()) return input
            // Pattern.quote makes regex characters in search literal, and \b demands word
            // boundaries, so "sol" matches in "El sol." but not in "solar". UNICODE_CASE extends
            // case folding past ASCII, so "Ñ" matches "ñ".
            val pattern = java.util.regex.Pattern.compile(
                "\\b${java.util.regex.Pattern.quote(search)}\\b",
                java.util.regex.Pattern.CASE_INSENSITIVE or java.util.regex.Pattern.UNICODE_CASE
            )
            val matcher = pattern.matcher(input)
            // Sized to the input, since the result is at least that long.
            val result = StringBuilder(input.length)
            var lastEnd = 0
            while (matcher.find()) {
                // Copies the unmatched text between the previous match's end and this match's
                // start.
                result.append(input, lastEnd, matcher.start())
                result.append("<b>${matcher.group()}</b>")
                lastEnd = matcher.end()
            }
            // Appends the text after the last match; with no matches lastEnd is still 0, so the
            // whole input is copied.
            if (lastEnd < input.length) {
                result.append(input, lastEnd, input.length)
            }
            return result.toString()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the lookup coroutine, so once the activity is destroyed it does not go on to
        // enable buttons, check one or call finish.
        scope.cancel()
    }
}
