/*
 * When the flow's task completes, reports to the web interface that the review has finished,
 * unless the shared reviewShown flag has been set, in which case it does nothing.
 */
package dict;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ReviewCompleteListener implements p0.b_2 {
    /**
     * Shared with a ReviewShownSetter, which sets it to true.
     */
    public final Ref.BooleanRef reviewShown;
    public final CreditsActivity.WebAppInterface webInterface;

    public ReviewCompleteListener(Ref.BooleanRef shownFlag, CreditsActivity.WebAppInterface webAppInterface) {
        this.reviewShown = shownFlag;
        this.webInterface = webAppInterface;
    }

    @Override
    public final void b(p0.g task) {
        Ref.BooleanRef shownFlag = this.reviewShown;
        CreditsActivity.WebAppInterface webAppInterface = this.webInterface;
        Intrinsics.checkNotNullParameter(webAppInterface, "this$0");
        Intrinsics.checkNotNullParameter(task, "it");
        // Once the flag is true, onReviewFinished is no longer called from here.
        if (shownFlag.element) {
            return;
        }
        webAppInterface.onReviewFinished();
    }
}
