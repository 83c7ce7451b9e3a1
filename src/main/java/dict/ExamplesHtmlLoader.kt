/*
 * Fetches example sentence pairs for a word on the IO dispatcher and loads them into the web view
 * as HTML. Pairs are grouped under a heading for their English word. Each pair is shown as a
 * bordered block: the foreign sentence with the looked-up word highlighted, then the English
 * sentence with its English word highlighted. Null sentences render as empty text, and pairs with
 * a null English word fall under an empty heading.
 */
package dict

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WordActivity.loadExamplesHtml(word: String) {
    val bridge = DictionaryBridge(this)
    val examples = withContext(Dispatchers.IO,
        WordLookup(bridge, word, null) as suspend CoroutineScope.() -> List<MatchedSentencePair>
    )

    val html = StringBuilder().apply {
        append("<html><head><style>$css</style></head><body>")

        // groupBy keeps groups in the order their first pair appears.
        examples
            .groupBy { it.engWord }
            .forEach { (engWord, examples) ->
                append("<h2>${escapeHtml(engWord ?: "")}</h2>")

                for (pair in examples) {
                    val frSentence = escapeHtml(pair.forSentence ?: "")
                    val enSentence = escapeHtml(pair.engSentence ?: "")
                    append(
                        """
                    <div style="margin: 10px 0; padding: 10px; border-left: 3px solid #ccc;">
                        <p style="margin: 5px 0; font-style: italic;">${WordActivity.highlightMatches(frSentence, escapeHtml(word))}</p>
                        <p style="margin: 5px 0; color: #A0A0A0;">${
                                WordActivity.highlightMatches(
                                    enSentence,
                                    escapeHtml(engWord ?: "")
                                )
                            }</p>
                    </div>
                """.trimIndent()
                    )
                }
            }

        append("</body></html>")
    }.toString()

    infoWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
}

/**
 * Only &, < and > are replaced; & comes first so that new entities stay intact.
 */
private fun escapeHtml(text: String): String =
    text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
