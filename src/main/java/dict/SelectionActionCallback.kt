/*
 * Shows a custom text-selection action bar for a web view or an edit text, and acts on its Copy,
 * Cut, Paste and Search items. For the web kinds, onCreateActionMode starts an asynchronous
 * JavaScript read of the page selection through a JsStringCallback. The click handlers then take
 * the text from the view's jsResult instead of querying the page again. onPrepareActionMode
 * replaces the system items with this class's own menu. onDestroyActionMode passes teardown to the
 * delegate for the web kinds.
 */
package dict

import android.view.ActionMode
import androidx.appcompat.app.AppCompatActivity

// Kinds 0 and 1 serve a SearchableWebView; any other kind serves an EditText owned by a DelegateHolder.
// Item id 1001 is the custom "Search" entry.
class SelectionActionCallback (val target: Any, val kind: Int, val delegate: Any?) : ActionMode.Callback {

    private fun releaseMode(mode: android.view.ActionMode?) {
    }

    /**
     * Branches first on kind, then on the item id. Every handled id returns true, so the click is
     * consumed. Unknown ids return false and stay unhandled.
     */
    override fun onActionItemClicked(mode: android.view.ActionMode?, item: android.view.MenuItem?): Boolean {
        when (kind) {
            0 -> {
                val v = target as SearchableWebView
                return when (item?.itemId) {
                    android.R.id.copy -> {
                        // The selection is whatever jsResult holds at click time. A missing or
                        // empty value, or the literal text "null", counts as no selection, so the
                        // clipboard is left as it was.
                        val selected = v.jsResult
                        if (selected != null && selected.length != 0 && selected != "null") {
                            val clipboard = v.getContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                            val clip = android.content.ClipData.newPlainText("Selected text", selected)
                            clipboard.setPrimaryClip(clip)
                        }
                        // The bar closes even when nothing was copied.
                        mode?.finish()
                        true
                    }
                    1001 -> {
                        val selected = v.jsResult
                        // Kinds 0 and 1 hand the selection to the search screen through
                        // SearchableWebView.openSearch.
                        if (selected != null && selected.length != 0 && selected != "null") SearchableWebView.openSearch(v, selected)
                        mode?.finish()
                        true
                    }
                    else -> false
                }
            }
            // Kind 1 acts exactly like kind 0 here. The two kinds differ only in the number passed
            // to JsStringCallback in onCreateActionMode.
            1 -> {
                val v = target as SearchableWebView
                return when (item?.itemId) {
                    android.R.id.copy -> {
                        val selected = v.jsResult
                        if (selected != null && selected.length != 0 && selected != "null") {
                            val clipboard = v.getContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                            val clip = android.content.ClipData.newPlainText("Selected text", selected)
                            clipboard.setPrimaryClip(clip)
                        }
                        mode?.finish()
                        true
                    }
                    1001 -> {
                        val selected = v.jsResult
                        if (selected != null && selected.length != 0 && selected != "null") SearchableWebView.openSearch(v, selected)
                        mode?.finish()
                        true
                    }
                    else -> false
                }
            }
            else -> {
                // Both casts throw ClassCastException if the caller passed the wrong objects for
                // this kind.
                val holder = target as DelegateHolder
                val editText = delegate as android.widget.EditText
                return when (item?.itemId) {
                    android.R.id.copy -> {
                        // The clipboard comes from holder.delegate cast to AppCompatActivity, so
                        // the copy fails unless the delegate is an activity.
                        val text = DelegateHolder.getSelectedText(holder, editText)
                        if (text.length > 0) {
                            val cb = (holder.delegate as AppCompatActivity).getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                            val clip = android.content.ClipData.newPlainText("Selected text", text)
                            cb.setPrimaryClip(clip)
                        }
                        mode?.finish()
                        true
                    }
                    android.R.id.cut -> {
                        val text = DelegateHolder.getSelectedText(holder, editText)
                        if (text.length > 0) {
                            val cb = (holder.delegate as AppCompatActivity).getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                            val clip = android.content.ClipData.newPlainText("Selected text", text)
                            cb.setPrimaryClip(clip)
                            // The text goes to the clipboard before it is deleted. For example, a
                            // selection of 2..5 in "dictionary" copies "cti" and leaves "dionary".
                            val start = editText.getSelectionStart()
                            val end = editText.getSelectionEnd()
                            val editable = editText.getText()
                            editable.delete(start, end)
                        }
                        mode?.finish()
                        true
                    }
                    android.R.id.paste -> {
                        val cb = (holder.delegate as AppCompatActivity).getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                        val clip = cb.getPrimaryClip()
                        if (clip != null && clip.getItemCount() > 0) {
                            val item = clip.getItemAt(0)
                            // Clips holding only a URI or intent carry no text
                            val text = item.getText()?.toString()
                            if (text != null) {
                                // Paste replaces the current selection. If start equals end, it
                                // inserts at the cursor. For example, pasting "abc" over 3..7
                                // makes the text one character shorter.
                                val start = editText.getSelectionStart()
                                val end = editText.getSelectionEnd()
                                val editable = editText.getText()
                                editable.replace(start, end, text)
                            }
                        }
                        mode?.finish()
                        true
                    }
                    1001 -> {
                        val text = DelegateHolder.getSelectedText(holder, editText)
                        // With an empty selection the click is still consumed, but the mode is not
                        // finished, so the bar stays open.
                        if (text.length > 0) {
                            val context = (holder.delegate as AppCompatActivity)
                            val intent = android.content.Intent(context, MainActivity::class.java)
                            intent.putExtra("searchTerm", text)
                            // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task
                            // is brought forward and receives the search term as a new intent. The
                            // activities above it are closed.
                            intent.setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            context.startActivity(intent)
                            mode?.finish()
                        }
                        true
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * Returns true for every kind, so the mode always starts. The JavaScript result comes back
     * later, after this method has returned.
     */
    override fun onCreateActionMode(mode: android.view.ActionMode?, menu: android.view.Menu?): Boolean {
        when (kind) {
            0 -> {
                (target as SearchableWebView).evaluateJavascript("window.getSelection().toString()", 
                JsStringCallback(target, 0)
                )
                return true
            }
            1 -> {
                (target as SearchableWebView).evaluateJavascript("window.getSelection().toString()", 
                JsStringCallback(target, 1)
                )
                return true
            }
            else -> return true
        }
    }

    /**
     * Only the web kinds forward teardown. A null delegate is skipped, and a delegate that is not
     * an ActionMode.Callback throws on the cast.
     */
    override fun onDestroyActionMode(mode: android.view.ActionMode?) {
        when (kind) {
            0 -> (delegate as android.view.ActionMode.Callback?)?.onDestroyActionMode(mode)
            1 -> (delegate as android.view.ActionMode.Callback?)?.onDestroyActionMode(mode)
            else -> {}
        }
    }

    /**
     * Clearing the menu first drops the system's own items, so only these entries appear. Search
     * is always kept on the bar, while the other items may move to the overflow.
     */
    override fun onPrepareActionMode(mode: android.view.ActionMode?, menu: android.view.Menu?): Boolean {
        when (kind) {
            0 -> {
                menu?.clear()
                menu?.add(0, android.R.id.copy, 0, "Copy")?.setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM)
                menu?.add(0, 1001, 0, "Search")?.setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS)
                return true
            }
            1 -> {
                menu?.clear()
                menu?.add(0, android.R.id.copy, 0, "Copy")?.setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM)
                menu?.add(0, 1001, 0, "Search")?.setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS)
                return true
            }
            else -> {
                // Only the edit-text kind offers Cut and Paste, because onActionItemClicked edits
                // text only for that kind.
                menu?.clear()
                menu?.add(0, android.R.id.copy, 0, "Copy")?.setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM)
                menu?.add(0, android.R.id.cut, 0, "Cut")?.setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM)
                menu?.add(0, android.R.id.paste, 0, "Paste")?.setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM)
                menu?.add(0, 1001, 0, "Search")?.setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS)
                return true
            }
        }
    }
}
