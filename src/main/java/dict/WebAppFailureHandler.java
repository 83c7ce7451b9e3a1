package dict;

public final class WebAppFailureHandler implements p0.e_2.SuccessListener, p0.e_2.FailureListener {
    public final Object webInterface;

    public WebAppFailureHandler(Object obj) {
        this.webInterface = obj;
    }

    /**
     * The exception is not inspected; any failure ends in onReviewFinished. webInterface must be a
     * WebAppInterface or the cast throws.
     */
    public void onFailure(Exception exception) {
        CreditsActivity.WebAppInterface webAppInterface = (CreditsActivity.WebAppInterface) this.webInterface;
        g1.h_2.e(webAppInterface, "this$0");
        webAppInterface.onReviewFinished();
    }

    /**
     * The success role: webInterface is then the function to run (ReviewShownSetter), handed the
     * task's result.
     */
    @Override
    public void onSuccess(Object result) {
        f1.l_2 onSuccess = (f1.l_2) this.webInterface;
        onSuccess.e(result);
    }
}
