package dict;

/**
 * Calls onReviewFinished when the task completes, unless the shared flag set by ReviewShownSetter
 * is already true.
 */
public final class ReviewCompleteListener implements p0.b_2 {
    public final g1.k_2 reviewShown;
    public final CreditsActivity.WebAppInterface webInterface;

    public ReviewCompleteListener(g1.k_2 shownFlag, CreditsActivity.WebAppInterface webAppInterface) {
        this.reviewShown = shownFlag;
        this.webInterface = webAppInterface;
    }

    @Override
    public final void b(p0.g task) {
        g1.k_2 shownFlag = this.reviewShown;
        CreditsActivity.WebAppInterface webAppInterface = this.webInterface;
        g1.h_2.e(webAppInterface, "this$0");
        g1.h_2.e(task, "it");
        if (shownFlag.f) {
            return;
        }
        webAppInterface.onReviewFinished();
    }
}
