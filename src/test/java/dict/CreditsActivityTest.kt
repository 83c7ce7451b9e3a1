/*
 * Robolectric tests of the credits screen. Each test starts the screen through open() with the
 * country and flag extras. It then reads the HTML the WebView was last loaded with, calls the
 * page's review bridge directly, or clicks the back button. Finally it checks the intent
 * Robolectric recorded as started.
 */
package dict

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CreditsActivityTest {
    private val flag = "🇲🇽"

    private fun open(): CreditsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CreditsActivity::class.java)
            .putExtra("country", "Mexico").putExtra("countryFlag", flag)
        // setup() runs create, start and resume, so the WebView already holds its page when a test
        // reads it.
        return Robolectric.buildActivity(CreditsActivity::class.java, intent).setup().get()
    }

    private val CreditsActivity.webView get() = findViewById<WebView>(R.id.webview)

    /** Follows the review link as the page does, through the bridge the activity registered. */
    private fun CreditsActivity.followReviewLink(): Intent? {
        (shadowOf(webView).getJavascriptInterface("Android") as CreditsActivity.WebAppInterface).openReview()
        // Idling runs anything the bridge posted to the main looper, so the started intent is
        // recorded before nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun creditsPageShowsCreditsReviewFeedbackAndInfoWithFlagAndAccentLinks() {
        val html = open().webView.html()
        val parts = listOf(
            "<h1>Credits $flag</h1>", "Wiktionary contributors",
            "<a href=\"javascript:void(0)\" onclick=\"Android.openReview()\">Leave us a nice review.</a>",
            "Tell us directly.</a>", "<h2>About</h2>"
        ).map(html::indexOf)
        // indexOf gives -1 for a missing piece, so all >= 0 checks that every piece is present,
        // and equality with the sorted list checks their order; positions [10, 50, 40] would fail.
        assertTrue(html, parts.all { it >= 0 } && parts == parts.sorted())
        assertFalse(html, "COUNTRY_FLAG_PLACEHOLDER" in html)
        // \s* allows any whitespace or newline between the brace and the color, so only the rule
        // itself is checked, not its layout.
        assertTrue(html, Regex("a \\{\\s*color: #00A86B;").containsMatchIn(html))
    }

    @Test
    fun reviewLinkWithoutInAppReviewOpensTheStoreApp() {
        val intent = open().followReviewLink()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("market://details?id=com.example.spanish.dictionary.mexico"), intent.data)
    }

    @Test
    fun reviewLinkOpensTheStoreWebPageWhenNoStoreAppCanOpenIt() {
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.spanish.dictionary.mexico"))
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(web, browser)
        // With checkActivities(true), starting an intent that no activity resolves throws, so only
        // the https store page, which the browser above resolves, can be started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        assertEquals(web.data, open().followReviewLink()!!.data)
    }

    @Test
    fun backButtonFinishesTheScreen() {
        val activity = open()
        activity.findViewById<Button>(R.id.BackButton).performClick()
        assertTrue(activity.isFinishing)
    }
}
