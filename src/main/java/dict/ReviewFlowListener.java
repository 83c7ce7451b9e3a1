/*
 * Handles the result of a review-request task for the credits screen. When task.b() is true, it
 * takes the task's result and either starts the review flow or completes it at once. It then
 * attaches three entries to the flow's task: a ReviewCompleteListener, a WebAppFailureHandler
 * wrapping a ReviewShownSetter, and a WebAppFailureHandler holding the web interface. When
 * task.b() is false, it tells the web interface straight away that the review is finished.
 */
package dict;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ReviewFlowListener implements p0.b_2 {
    public final E0.q_2 reviewManager;
    public final CreditsActivity creditsActivity;
    public final CreditsActivity.WebAppInterface webInterface;

    public ReviewFlowListener(E0.q_2 manager, CreditsActivity creditsActivity, CreditsActivity.WebAppInterface webAppInterface) {
        this.reviewManager = manager;
        this.creditsActivity = creditsActivity;
        this.webInterface = webAppInterface;
    }

    @Override
    public final void b(p0.g task) {
        E0.q_2 manager = this.reviewManager;
        Activity activity = this.creditsActivity;


        CreditsActivity.WebAppInterface webAppInterface = this.webInterface;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(webAppInterface, "this$1");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.b()) {
            Q0.c reviewInfo = (Q0.c) (Q0.b_2) task.a();

            p0.g launchReviewFlow;

            if (reviewInfo.g) {
                // Nothing to show: complete the flow at once with a null result
                launchReviewFlow = new p0.g();
                synchronized (launchReviewFlow.a) {
                    launchReviewFlow.c();
                    launchReviewFlow.c = true;
                    launchReviewFlow.d = null;
                }
                launchReviewFlow.b.e(launchReviewFlow);
            } else {
                // The wrapper activity gets the request's confirmation intent and the window's
                // current system UI visibility flags. It also gets a result receiver built on the
                // manager's handler and a fresh completion source, whose task becomes
                // launchReviewFlow.
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.f);
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                p0.c completionSource = new p0.c();
                intent.putExtra("result_receiver", new Q0.d_2((Handler) manager.h, completionSource));
                activity.startActivity(intent);
                launchReviewFlow = completionSource.a;
            }
            Intrinsics.checkNotNullExpressionValue(launchReviewFlow, "launchReviewFlow(...)");

            // One flag shared by the completion listener and the shown setter links them: once the
            // setter has run, the completion listener skips onReviewFinished.
            Ref.BooleanRef reviewShown = new Ref.BooleanRef();
            ReviewCompleteListener completeListener = new ReviewCompleteListener(reviewShown, webAppInterface);
            // The same executor is used for all three entries.
            p0.f executor = p0.d_2.a;
            p0.e_2 completeEntry = new p0.e_2(executor, completeListener);
            launchReviewFlow.b.d(completeEntry);
            launchReviewFlow.d();
            ReviewShownSetter shownSetter = new ReviewShownSetter(reviewShown);
            // The shown setter is wrapped in a WebAppFailureHandler so it can be registered like
            // the other entries; the extra byte argument selects a different entry constructor
            // from the other two.
            WebAppFailureHandler shownHandler = new WebAppFailureHandler(shownSetter);
            p0.e_2 shownEntry = new p0.e_2(executor, shownHandler, (byte) 0);
            launchReviewFlow.b.d(shownEntry);
            launchReviewFlow.d();
            // This handler holds the web interface itself, so its onFailure path calls
            // onReviewFinished.
            WebAppFailureHandler failureHandler = new WebAppFailureHandler(webAppInterface);
            p0.e_2 failureEntry = new p0.e_2(executor, failureHandler);
            launchReviewFlow.b.d(failureEntry);
            launchReviewFlow.d();
        } else {
            // No flow is started here; the web interface is told at once that the review is
            // finished.
            webAppInterface.onReviewFinished();
        }
    }
}
