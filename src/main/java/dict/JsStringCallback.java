/*
 * Receives the string result of a JavaScript evaluation and stores it on the web view as jsResult,
 * keeping null as null.
 */
package dict;

import android.webkit.ValueCallback;

import kotlin.text.StringsKt;

public final class JsStringCallback implements ValueCallback<String> {
    public final int kind;
    public final SearchableWebView webView;

    public JsStringCallback(SearchableWebView searchableWebView, int kind) {
        this.kind = kind;
        this.webView = searchableWebView;
    }

    @Override
    public final void onReceiveValue(String value) {
        // Both kinds behave the same way: "\" hello \"" becomes "hello" once the outer quotes are
        // gone and whitespace is trimmed. Escaped characters inside are left as they are.
        int kind = this.kind;
        // JavaScript string results arrive wrapped in quotes; they are removed before storing.
        switch (kind) {
            case 0:
                SearchableWebView searchableWebView = this.webView;
                if (value != null) {
                    if (value.startsWith("\"") && value.endsWith("\"")) {
                        value = value.substring(1, value.length() - 1);
                    }
                    value = StringsKt.trim(value).toString();
                }
                // Only the field is set, so readers must check jsResult after this callback has
                // run.
                searchableWebView.jsResult = value;
                return;
            default:
                SearchableWebView searchableWebView2 = this.webView;
                if (value != null) {
                    if (value.startsWith("\"") && value.endsWith("\"")) {
                        value = value.substring(1, value.length() - 1);
                    }
                    value = StringsKt.trim(value).toString();
                }
                searchableWebView2.jsResult = value;
                return;
        }
    }
}
