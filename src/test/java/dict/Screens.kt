/*
 * Test helpers that pump the main looper until a condition holds, and read back the HTML given to
 * each WebView or list row.
 */
package dict

import android.os.Looper
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds; IO work runs on its own threads meanwhile. */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** The HTML loaded into a WebView. */
fun WebView.html(): String = shadowOf(this).lastLoadDataWithBaseURL?.data ?: ""

/** The HTML of each result row the list shows. */
fun MainActivity.rows(): List<String> {
    val list = findViewById<RecyclerView>(R.id.recyclerView)
    list.measure(0, 0)
    // A 20000-pixel-tall layout binds a holder for every row these tests produce, so none of the
    // lookups below returns null.
    list.layout(0, 0, 1080, 20000)
    return (0 until list.adapter!!.itemCount).map {
        (list.findViewHolderForAdapterPosition(it)!!.itemView as WebView).html()
    }
}
