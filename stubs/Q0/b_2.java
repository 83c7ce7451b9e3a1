// Stand-in for com.google.android.play.core.review.ReviewInfo (R8 name Q0.b_2), the opaque result of
// requestReviewFlow. Only the review service makes one, and the stand-in has none.
package Q0;

public abstract class b_2 {
}
