/*
 * Dumps what the launched screen shows, one HTML string per row, after waiting on rows() in two
 * stages: first until a home row contains "searchTerm=", then, once a query is typed, until the
 * rows are non-empty and differ from a snapshot of the home rows.
 */
package dict

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Starts the app in Robolectric, its host: launches MainActivity through the launcher intent,
 * types the query given with -Dquery into the search box, and prints what the screen shows.
 * Run it with the README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        waitUntil { activity.rows().any { "searchTerm=" in it } }
        val query = System.getProperty("query").orEmpty()
        if (query.isNotEmpty()) {
            // Without this snapshot, the next wait would end at once on the home rows still
            // showing.
            val home = activity.rows()
            activity.searchBox.setText(query)
            waitUntil { activity.rows().isNotEmpty() && activity.rows() != home }
        }
        println("Search box: \"${activity.searchBox.text}\"")
        activity.rows().forEachIndexed { index, html -> println("--- row ${index + 1} ---\n$html") }
    }
}
