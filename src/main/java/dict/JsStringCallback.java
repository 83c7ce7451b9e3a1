package dict;

import android.webkit.ValueCallback;

import kotlin.text.StringsKt;

public final class JsStringCallback implements ValueCallback<String> {
    public final int kind;
    public final SearchableWebView webView;

    /**
     * Both kinds handle the result the same way. Any kind other than 0 falls to the default
     * branch.
     */
    public JsStringCallback(SearchableWebView searchableWebView, int kind) {
        this.kind = kind;
        this.webView = searchableWebView;
    }

    @Override
    public final void onReceiveValue(String obj) {
        int kind = this.kind;
        String str = (String) obj;
        // JavaScript string results arrive wrapped in quotes; they are removed before storing.
        switch (kind) {
            case 0:
                SearchableWebView searchableWebView = this.webView;
                // A null result is stored as null. Only a value wrapped in quotes at both ends is
                // unwrapped, so a bare value keeps all its characters.
                if (str != null) {
                    if (str.startsWith("\"") && str.endsWith("\"")) {
                        str = str.substring(1, str.length() - 1);
                    }
                    str = StringsKt.trim(str).toString();
                }
                searchableWebView.jsResult = str;
                return;
            default:
                SearchableWebView searchableWebView2 = this.webView;
                if (str != null) {
                    if (str.startsWith("\"") && str.endsWith("\"")) {
                        str = str.substring(1, str.length() - 1);
                    }
                    str = StringsKt.trim(str).toString();
                }
                searchableWebView2.jsResult = str;
                return;
        }
    }
}
