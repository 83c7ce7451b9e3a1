/*
 * RecyclerView view holder whose item view is a single WebView, kept for direct access.
 */
package dict;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

public final class WebViewHolder extends RecyclerView.ViewHolder {
    public final WebView webView;

    public WebViewHolder(WebView webView) {
        super(webView);
        this.webView = webView;
    }
}
