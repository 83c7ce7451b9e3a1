/*
 * Closes an activity on a click, with one listener type serving two screens: kind decides whether
 * the stored activity is treated as a CreditsActivity (0) or a WordActivity (any other value), and
 * onClick calls finish on it.
 */
package dict;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityFinishClickListener implements View.OnClickListener {
    /**
     * Any value but 0 selects the WordActivity branch, so 1, 2 or -1 all behave alike.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public ActivityFinishClickListener(AppCompatActivity activityHost, int kind) {
        this.kind = kind;
        this.activity = activityHost;
    }

    @Override
    public final void onClick(View it) {
        AppCompatActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if a kind of 0 was paired with an activity
                // that is not a CreditsActivity.
                CreditsActivity activity2 = (CreditsActivity) activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.finish();
                return;
            default:
                WordActivity activity3 = (WordActivity) activity;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                activity3.finish();
                return;
        }
    }
}
