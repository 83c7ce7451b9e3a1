package dict;

import android.webkit.WebView;

public final class WebViewHolder extends a0.a0_2 {
    public final WebView webView;

    /**
     * The item view is the WebView itself, kept typed for direct access.
     */
    public WebViewHolder(WebView webView) {
        super(webView);
        this.webView = webView;
    }
}
