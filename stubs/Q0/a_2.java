// Stand-in for com.google.android.play.core.review.ReviewException (R8 name Q0.a_2): the failure of a
// review request, carrying the message "<code>: Review Error(<code>): <description>".
package Q0;

public final class a_2 extends Exception {
    /**
     * Takes a ready message and keeps no error code, unlike ReviewException, which is built from
     * the code that getErrorCode returns.
     */
    public a_2(String message) {
        super(message);
    }
}
