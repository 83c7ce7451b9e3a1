/*
 * Intercepts link navigation in a WebView and turns three custom link forms into in-app actions: a
 * main-screen search term, a local-region listing and a word detail screen. For each form, the
 * parameter value is cut from the URL text between its key and the next "&" or the end of the URL.
 * A non-empty value goes straight to the adapter's current MainActivity, or travels in an Intent
 * when there is none. Matched links are consumed by returning true even when the value is empty;
 * any other URL returns false so the WebView loads it normally.
 */
package dict;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class DeepLinkWebViewClient extends WebViewClient {
    /**
     * Supplies the running MainActivity, if any, plus the language and region values sent along to
     * the word screen.
     */
    public final TranslationAdapter adapter;

    public DeepLinkWebViewClient(TranslationAdapter translationAdapter) {
        this.adapter = translationAdapter;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        try {
            String value;
            Uri uri;
            // A null request or URL becomes the text "null", which matches none of the link forms
            // and so falls through to false.
            String url = String.valueOf((webResourceRequest == null || (uri = webResourceRequest.getUrl()) == null) ? null : uri);
            boolean startsWith = url.startsWith("myapp://main?searchTerm=");
            TranslationAdapter translationAdapter = this.adapter;
            if (startsWith) {
                int start = StringsKt.indexOf(url, "searchTerm=", 0, false) + 11;
                if (start == -1) {
                    value = "";
                } else {
                    // The value ends at the next "&" after start, or at the end of the URL when
                    // there is none.
                    int end = StringsKt.indexOf(url, "&", start, false);
                    Integer endIndex = Integer.valueOf(end);
                    if (!(end != -1)) {
                        endIndex = null;
                    }
                    value = url.substring(start, endIndex != null ? endIndex.intValue() : url.length());
                }
                if (value.length() > 0) {
                    MainActivity mainActivity = translationAdapter.getActivity();
                    if (mainActivity != null) {
                        // Both paths hand on the decoded value.
                        String decoded = URLDecoder.decode(value, StandardCharsets.UTF_8.toString());
                        Intrinsics.checkNotNull(decoded);
                        mainActivity.setSearchText(decoded);
                    } else {
                        Intent intent = new Intent(webView.getContext(), MainActivity.class);
                        intent.putExtra("searchTerm", URLDecoder.decode(value, StandardCharsets.UTF_8.toString()));
                        // CLEAR_TOP together with SINGLE_TOP brings an existing MainActivity to
                        // the front and hands it this Intent rather than stacking a new copy.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        webView.getContext().startActivity(intent);
                    }
                }
                return true;
            } else if (StringsKt.contains(url, "showAllLocalWords=true", false)) {
                // This form is recognised anywhere in the URL, not only under the custom scheme.
                // "localRegion=" is looked up before its 12 characters are skipped, so a missing
                // key leaves the value empty and nothing is opened.
                int regionStart = StringsKt.indexOf(url, "localRegion=", 0, false);
                if (regionStart == -1) {
                    value = "";
                } else {
                    regionStart += 12;
                    int regionEnd = StringsKt.indexOf(url, "&", regionStart, false);
                    Integer regionEndIndex = Integer.valueOf(regionEnd);
                    if (!(regionEnd != -1)) {
                        regionEndIndex = null;
                    }
                    value = url.substring(regionStart, regionEndIndex != null ? regionEndIndex.intValue() : url.length());
                }
                if (value.length() > 0) {
                    MainActivity regionActivity = translationAdapter.getActivity();
                    if (regionActivity != null) {
                        String decodedRegion = URLDecoder.decode(value, StandardCharsets.UTF_8.toString());
                        regionActivity.searchRegion(decodedRegion);
                    } else {
                        Intent regionIntent = new Intent(webView.getContext(), MainActivity.class);
                        regionIntent.putExtra("showAllLocalWords", true);
                        // Unlike the direct call above, the Intent carries the region still
                        // percent-encoded.
                        regionIntent.putExtra("localRegion", value);
                        regionIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        webView.getContext().startActivity(regionIntent);
                    }
                }
                return true;
            } else if (url.startsWith("myapp://word?searchMatch=")) {
                // "searchMatch=" is 12 characters long, so the value starts right after it.
                int matchStart = StringsKt.indexOf(url, "searchMatch=", 0, false) + 12;
                if (matchStart == -1) {
                    value = "";
                } else {
                    int matchEnd = StringsKt.indexOf(url, "&", matchStart, false);
                    Integer matchEndIndex = Integer.valueOf(matchEnd);
                    if (!(matchEnd != -1)) {
                        matchEndIndex = null;
                    }
                    value = url.substring(matchStart, matchEndIndex != null ? matchEndIndex.intValue() : url.length());
                }
                if (value.length() > 0) {
                    // The adapter's activity serves as the Context for starting WordActivity, and
                    // the match value is passed without URL decoding.
                    Context context = translationAdapter.getActivity();
                    Intent wordIntent = new Intent(context, WordActivity.class);
                    wordIntent.putExtra("searchMatch", value);
                    wordIntent.putExtra("country", translationAdapter.getLanguage());
                    wordIntent.putExtra("language", translationAdapter.getRegion());
                    context.startActivity(wordIntent);
                }
                return true;
            } else {
                // Returning false leaves the loading of any other URL to the WebView.
                return false;
            }
        } catch (Throwable throwable) {
            // rethrow lets checked exceptions escape unwrapped; its RuntimeException return type
            // only lets this line be written as a throw.
            throw rethrow(throwable);
        }
    }

    // Passes checked exceptions (such as those declared by URLDecoder) through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
