/*
 * Replaces the action-mode menu with a single Paste item that inserts the first clipboard item as
 * text into the activity's search box. The menu is cleared and rebuilt when the mode is created.
 * onPrepareActionMode reports no change. A paste click replaces the current selection, or inserts
 * at the cursor when start equals end, and then finishes the mode.
 */
package dict

import android.content.ClipboardManager
import android.content.Context
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class PasteActionCallback(private val activity: MainActivity) : ActionMode.Callback {

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Clearing the menu first removes the default items, so Paste is the only one left.
        menu?.clear()
        menu?.add(Menu.NONE, android.R.id.paste, Menu.NONE, "Paste")?.setShowAsAction(
            MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean { return false }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        // Any other item returns false, which reports it as unhandled.
        return if (item?.itemId == android.R.id.paste) {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = clipboard.primaryClip

            if ((clip != null) && (clip.itemCount > 0)) {
                val clipboardText = clip.getItemAt(0).text
                // Clips without text (e.g. images) are ignored
                if (clipboardText != null) {
                    val start = activity.searchBox.selectionStart
                    val end = activity.searchBox.selectionEnd
                    activity.searchBox.text.replace(start, end, clipboardText.toString())
                }
            }

            // The mode is finished even when the clipboard is empty or holds no text, so the menu
            // closes after every Paste click.
            mode?.finish()
            true
        } else {
            false
        }
    }

    override fun onDestroyActionMode(mode: ActionMode?) {}
}
