/*
 * WebView with rounded, clipped corners and JavaScript enabled. Its text-selection action modes
 * are wrapped by SelectionActionCallback, and jsResult holds the last string delivered by
 * JsStringCallback.
 */
package dict;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

public final class SearchableWebView extends WebView {
    public final float cornerRadius;
    public String jsResult;

    public SearchableWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // cornerRadius is read before the outline provider is installed, because that provider
        // reads it for every outline.
        this.cornerRadius = getResources().getDimension(R.dimen.row_corner_radius);
        // Padding is in raw pixels, not density-independent units.
        setPadding(16, 16, 16, 16);
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
        getSettings().setJavaScriptEnabled(true);
        setOutlineProvider(new OutlineClipProvider(this, 0));
        setClipToOutline(true);
    }

    // Opens the main screen with the given search term, reusing a running instance.
    public static void openSearch(SearchableWebView view, String searchTerm) {
        Intent intent = new Intent(view.getContext(), MainActivity.class);
        intent.putExtra("searchTerm", searchTerm);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        view.getContext().startActivity(intent);
    }

    @Override
    public final ActionMode startActionMode(ActionMode.Callback callback) {
        return super.startActionMode(new SelectionActionCallback(this, 0, callback));
    }

    @Override
    public final ActionMode startActionMode(ActionMode.Callback callback, int i) {
        // Kind 1 marks the overload that carries a mode type, which is passed on unchanged.
        return super.startActionMode(new SelectionActionCallback(this, 1, callback), i);
    }
}
