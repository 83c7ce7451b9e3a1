/*
 * One handler type used in two roles, with its single field holding either the credits web
 * interface or a function to run. onFailure reports the review finished on the interface, and
 * onSuccess passes the result to the function.
 */
package dict;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebAppFailureHandler implements p0.e_2.SuccessListener, p0.e_2.FailureListener {
    /**
     * The stored type must match the role used: calling onFailure with a function stored, or
     * onSuccess with the interface stored, throws ClassCastException.
     */
    public final Object webInterface;

    public WebAppFailureHandler(Object webInterface) {
        this.webInterface = webInterface;
    }

    public void onFailure(Exception exception) {
        CreditsActivity.WebAppInterface webAppInterface = (CreditsActivity.WebAppInterface) this.webInterface;
        Intrinsics.checkNotNullParameter(webAppInterface, "this$0");
        // Every exception ends the review the same way, and the exception itself is not inspected.
        webAppInterface.onReviewFinished();
    }

    /**
     * The success role: webInterface is then the function to run (ReviewShownSetter), handed the
     * task's result.
     */
    @Override
    public void onSuccess(Object result) {
        Function1 onSuccess = (Function1) this.webInterface;
        onSuccess.invoke(result);
    }
}
