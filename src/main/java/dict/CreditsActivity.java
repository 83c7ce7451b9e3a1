/*
 * Shows a credits page in a WebView, styled by the country named in the launching intent, and lets
 * that page start an in-app review. onCreate picks a link color from the "country" extra and
 * builds a dark stylesheet. It joins two string resources around review and feedback links, swaps
 * in the "countryFlag" extra, and loads the result with JavaScript on and WebAppInterface exposed
 * as "Android". The review link calls openReview, which gets a p0.g task down one of two branches
 * and attaches a ReviewFlowListener to it. openPlayStore opens the store listing.
 */
package dict;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import androidx.activity.EdgeToEdge;
import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CreditsActivity extends AppCompatActivity {
    
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Inner rather than static, so its methods reach the enclosing activity through
     * CreditsActivity.this.
     */
    public final class WebAppInterface {
        
        
        @JavascriptInterface
        @Keep
        public final void openReview() {
            Context activity = CreditsActivity.this;

            // Prefers the application context and falls back to the activity when it is null.
            Context reviewManager = activity.getApplicationContext();
            if (reviewManager == null) {
                reviewManager = activity;
            }
            Object[] logArgs = new Object[1];
            Q0.g reviewManager1 = new Q0.g(reviewManager);
            E0.q_2 reviewManagerWrapper = new E0.q_2(reviewManager1);
            Q0.g manager = (Q0.g) reviewManagerWrapper.g;
            R0.f logger = Q0.g.c;
            logArgs[0] = manager.b;
            logger.a("requestInAppReview (%s)", logArgs);
            p0.g task;
            // Each branch leaves a p0.g in task: when field a is null, the task is built here
            // carrying a Q0.a_2 error; otherwise it comes from taskSource after a request is
            // queued on a.
            if (manager.a == null) {
                // Review service unavailable: fail the task with a review error
                Object[] noArgs = new Object[0];
                // 6 is Log.ERROR, so the line is written only when the PlayCore tag allows that
                // level.
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore",
                            R0.f.b(logger.b, "Play Store app is either not installed or not the official version", noArgs));
                }
                Locale locale = Locale.getDefault();
                Integer errorCode = -1;
                HashMap errorNames = S0.a_2.a;
                Integer errorKey = -1;
                // The ternary covers the whole name-and-link tail. If S0.a_2.a has no key -1, the
                // message is "-1: Review Error(-1): ". Otherwise the name from a follows, plus a
                // bracketed link ending in S0.a_2.b's value for -1.
                String message = "-1: "
                        .concat(String.format(locale, "Review Error(%d): %s", errorCode,
                        !errorNames.containsKey(errorKey) ? ""
                        : (String) errorNames.get(errorKey)
                        + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                        + (String) S0.a_2.b.get(errorKey) + ")"));
                Q0.a_2 reviewException = new Q0.a_2(message);
                task = new p0.g();
                synchronized (task.a) {
                    task.c();
                    task.c = true;
                    task.e = reviewException;
                }
                task.b.e(task);
            } else {
                p0.c taskSource = new p0.c();
                R0.k_2 serviceConnection = manager.a;
                Q0.e_2 requestTask = new Q0.e_2(manager, taskSource, taskSource, 0);
                // taskSource joins collection e and gets a listener on p0.d_2.a, both under lock
                // f, before the connect step is handed on below.
                synchronized (serviceConnection.f) {
                    serviceConnection.e.add(taskSource);
                    p0.g sourceTask = taskSource.a;
                    E0.q_2 removeCallback = new E0.q_2(serviceConnection, 6, taskSource);
                    p0.f mainExecutor = p0.d_2.a;
                    p0.e_2 completeListener = new p0.e_2(mainExecutor, removeCallback);
                    sourceTask.b.d(completeListener);
                    sourceTask.d();
                }
                synchronized (serviceConnection.f) {
                    // getAndIncrement raises k on every request and returns the old value, so this
                    // debug line (3 is Log.DEBUG) appears only when k was already above 0.
                    if (serviceConnection.k.getAndIncrement() > 0) {
                        R0.f connectionLogger = serviceConnection.b;
                        Object[] noArgs = new Object[0];
                        if (Log.isLoggable("PlayCore", 3)) {
                            Log.d("PlayCore", R0.f.b(connectionLogger.b, "Already connected to the service.", noArgs));
                        }
                    }
                }
                // Selector 1 wraps serviceConnection, taskSource and requestTask; it is given to
                // post on whatever a() returns rather than run here.
                Q0.e_2 connectTask = new Q0.e_2(serviceConnection, taskSource, requestTask, 1);
                serviceConnection.a().post(connectTask);
                task = taskSource.a;
            }
            Intrinsics.checkNotNullExpressionValue(task, "requestReviewFlow(...)");
            // Both branches meet here: the listener is attached to task.b through p0.e_2 on
            // executor p0.d_2.a before task.d() is called.
            ReviewFlowListener reviewFlowListener = new ReviewFlowListener(reviewManagerWrapper, CreditsActivity.this, this);
            p0.f executor = p0.d_2.a;
            p0.e_2 listenerWrapper = new p0.e_2(executor, reviewFlowListener);
            task.b.d(listenerWrapper);
            task.d();
        }

        /**
         * Run by the review listeners when the in-app review did not show: falls back to the
         * store page.
         */
        public final void onReviewFinished() {
            openPlayStore();
        }

        
        public final void openPlayStore() {
            Context activity = CreditsActivity.this;
            String packageName = "com.example.spanish.dictionary.mexico";
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, uri);
            // setPackage limits the intent to the Play Store app; if it is absent, startActivity
            // throws and the catch opens the https listing instead.
            playStoreIntent.setPackage("com.android.vending");

            try {
                activity.startActivity(playStoreIntent);
            } catch (Exception e) {
                Intent webStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                activity.startActivity(webStoreIntent);
            }
        }

    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_credits);
        View mainView = findViewById(R.id.main_credits_const);
        // Pads the root by the system bar insets so content clears the bars drawn over it after
        // EdgeToEdge.enable; the insets are returned unconsumed.
        OnApplyWindowInsetsListener insetsListener = (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        };
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);
        View webViewView = findViewById(R.id.webview);
        Intrinsics.checkNotNullExpressionValue(webViewView, "findViewById(...)");
        WebView webView = (WebView) webViewView;
        String accentColorHex = getIntent().getStringExtra("country");
        if (accentColorHex == null) {
            accentColorHex = "";
        }
        // Exact, case-sensitive match: "Chile" gives "#FF4444", while "chile" or a missing extra
        // (now "") gives "#7DADFF".
        accentColorHex = switch (accentColorHex) {
            case "Spain" -> "#E6C200";
            case "Mexico" -> "#00A86B";
            case "Colombia" -> "#E6C500";
            case "Brazil" -> "#009739";
            case "Argentina" -> "#1E90FF";
            case "Chile" -> "#FF4444";
            case "Ecuador" -> "#E6BC00";
            case "Portugal" -> "#00A651";
            case "Angola" -> "#FF3333";
            case "Mozambique" -> "#009639";
            case "Venezuela" -> "#4A8BF0";
            default -> "#7DADFF";
        };
        // trimIndent drops the blank first and last lines and the shared indentation; the accent
        // color lands only in the a rule, so only links take it.
        final String cssStyle = StringsKt.trimIndent("\n            body {\n                background-color: #323232;\n                color: #E0E0E0;\n                margin-left: 12px;\n                margin-right: 12px;\n            }\n\n            a {\n                color: " + accentColorHex + ";\n            }\n\n            h1 {\n                color: #FFFFFF;\n            }\n\n            h2, h3, h4, h5, h6 {\n                color: #D0D0D0;\n            }\n\n            .accent-text {\n                color: #A0A0A0;\n            }\n        ");
        WebSettings webSettings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings, "getSettings(...)");
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.setBackgroundColor(Color.parseColor("#323232"));
        // A missing flag extra becomes "" and is handed to replace with COUNTRY_FLAG_PLACEHOLDER.
        String flagPath = getIntent().getStringExtra("countryFlag");
        if (flagPath == null) {
            flagPath = "";

        }
        // ignoreCase false swaps every exact COUNTRY_FLAG_PLACEHOLDER, in both resources and the
        // added paragraphs, for flagPath.
        String html = "<html><head><style>" + cssStyle + "</style></head><body>" + StringsKt.replace(getString(R.string.credits_html) + "<p>👍 Happy? <a href=\"javascript:void(0)\" onclick=\"Android.openReview()\">Leave us a nice review.</a></p>\n<p>👎 Having problems? <a href=\"https://forms.gle/exampleFeedbackForm\">Tell us directly.</a></p>" + getString(R.string.credits_info_html), "COUNTRY_FLAG_PLACEHOLDER", flagPath, false) + "</body></html>";
        webView.getSettings().setJavaScriptEnabled(true);
        // JavaScript is on and the interface registered before loadDataWithBaseURL, so the onclick
        // finds window.Android once the page loads.
        webView.addJavascriptInterface(new WebAppInterface(), "Android");
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);

        View backButtonView = findViewById(R.id.BackButton);
        Intrinsics.checkNotNullExpressionValue(backButtonView, "findViewById(...)");
        Button backButton = (Button) backButtonView;
        backButton.setOnClickListener(new ActivityFinishClickListener(this, 0));
    }


}
