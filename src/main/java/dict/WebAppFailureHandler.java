package dict;

public final class WebAppFailureHandler {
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
}
