/*
 * Builds an HTML page about a word and shows it in the activity's info web view. A
 * CountryLanguageQuery block runs on the IO dispatcher and returns lines of HTML. Each anchor in
 * those lines is cut down to its link text, and the texts are joined and wrapped with the
 * activity's CSS. If the query returns no lines, the page instead says no word information was
 * found.
 */
package dict

import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadWordInfo(activity: WordActivity, word: String) {
    val dictionaryRepository = DictionaryRepository(activity, DictionaryBridge(activity))
    val results: ArrayList<String> =
        withContext(Dispatchers.IO, CountryLanguageQuery(dictionaryRepository, word, activity, null) as suspend CoroutineScope.() -> ArrayList<String>)

    val html: String = if (results.isNotEmpty()) {
        val plainTextResults = StringBuilder()
        for (htmlLine: String in results) {
            // Only whole anchors are collected, so text outside links is dropped. An anchor whose
            // link text holds another tag does not match this pattern and is skipped entirely.
            val matches: Sequence<MatchResult> = "<a[^>]*>([^<]*)</a>".toRegex().findAll(htmlLine)

            for (matchResult: MatchResult in matches) {
                // Keep only the text of each link, dropping the anchor markup
                val thirdAnchorTag: String = matchResult.value
                val linkTextPattern: Pattern = Pattern.compile("<a[^>]*>([^<]*)</a>")
                val linkTextMatcher: Matcher = linkTextPattern.matcher(thirdAnchorTag)
                // The dollar sign is escaped so that Kotlin does not read it as a template.
                // Replacing the single anchor with group 1 turns, for example, <a
                // href="x">casa</a> into casa.
                val linkText: String = linkTextMatcher.replaceAll("\$1")
                // Texts are appended with no separator, so "casa" followed by "lar" gives
                // "casalar".
                plainTextResults.append(linkText)
            }
        }

        """
                <html>
                <head>
                    <style>${activity.css}</style>
                </head>
                <body>
                    $plainTextResults
                </body>
                </html>
                """.trimIndent()
    } else {
        """
                <html>
                <head>
                    <style>${activity.css}</style>
                </head>
                <body>
                    <p>No word information found.</p>
                </body>
                </html>
                """.trimIndent()
    }
    // With a null base URL, the page has no origin for resolving relative links.
    activity.infoWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
}
