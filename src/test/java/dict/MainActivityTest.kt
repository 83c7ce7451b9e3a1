package dict

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launchShowsHomePage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.rows().any { "Word of the Day" in it } }
        val home = activity.rows().single()
        assertTrue(home, "Mexican Spanish" in home)
        assertTrue(home, "Spanish Dictionary for English Speakers" in home)
        assertTrue(home, "All Local Words" in home)
    }
}
