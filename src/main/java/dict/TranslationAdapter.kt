/*
 * Shows a list of HTML strings, one WebView per item, with the activity's CSS wrapped around each.
 * MainActivity fills and empties it through addItems and clearItems.
 */
package dict

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView

class TranslationAdapter(
    val activity: MainActivity,
    private val css: String,
    val language: String,
    val region: String,
    private val textSelectionHelper: DelegateHolder
) : RecyclerView.Adapter<WebViewHolder>() {

    /**
     * Raw HTML fragments in display order. Change them only through the two methods below so the
     * notifications stay in step.
     */
    @JvmField val items = ArrayList<String>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: WebViewHolder, position: Int) {
        val htmlContent = items[position]
        // Every bind rebuilds the page and sets a new link handler, so a recycled WebView shows
        // only its new item.
        val wrappedHtml = "<html><head><style>$css</style></head><body>$htmlContent</body></html>"

        with(holder.webView) {
            settings.javaScriptEnabled = true
            settings.defaultTextEncodingName = "utf-8"
            loadDataWithBaseURL(null, wrappedHtml, "text/html", "utf-8", null)
            DelegateHolder.configureZoom(this)
            webViewClient = DeepLinkWebViewClient(this@TranslationAdapter)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebViewHolder {
        return WebViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.translation_item, parent, false) as WebView
        )
    }

    fun addItems(newItems: List<String>) {
        val start = items.size
        items += newItems
        // Appending 2 items to 3 notifies 2 insertions starting at position 3.
        notifyItemRangeInserted(start, newItems.size)
    }

    fun clearItems() {
        val size = items.size
        items.clear()
        if (size > 0) notifyItemRangeRemoved(0, size)
    }
}
