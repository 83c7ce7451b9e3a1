/*
 * Handles a click in MainActivity, with the action chosen by the selector fixed at construction.
 * Selector 0 resets the search: it clears and focuses the search box, asks for the soft keyboard,
 * makes buttonInfo fully opaque and runs an empty search. Any other value opens CreditsActivity
 * and passes the activity's flag and language as extras.
 */
package dict

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager

class MainClickListener(private val activity: MainActivity, private val selector: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (selector) {
            0 -> {
                with(activity.searchBox.text) { clear() }

                // Focus must come before showSoftInput, which only acts on the view that has
                // focus.
                with(activity.searchBox) { requestFocus() }

                val service = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                val imm = service as InputMethodManager
                // SHOW_IMPLICIT is a request that the system may decline.
                imm.showSoftInput(activity.searchBox, InputMethodManager.SHOW_IMPLICIT)
                activity.buttonInfo.alpha = 1.0f
                activity.search("", false)
            }
            else ->  {
                val intent = Intent(activity, CreditsActivity::class.java)
                // The flag is sent under the key "countryFlag", alongside the language.
                intent.putExtra("countryFlag", activity.countryFlag)
                // The language is stored under the key "country", so the receiver must read it by
                // that name.
                intent.putExtra("country", activity.language)
                activity.startActivity(intent)
            }
        }
    }
}
