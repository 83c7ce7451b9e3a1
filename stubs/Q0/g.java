// Stand-in for Play in-app review's review service client (R8 name Q0.g; what
// ReviewManagerFactory.create(context) builds): a is the connection to the Play Store's review
// service, b the calling package, c the "ReviewService" logger. In-app review is an app-store
// service and is not rebuilt: the stand-in has no Play Store to connect to, as on a device without
// it, so a stays null and requestReviewFlow fails with ReviewErrorCode.PLAY_STORE_NOT_FOUND.
package Q0;

import android.content.Context;

public final class g {
    public static final R0.f c = new R0.f("ReviewService");

    public final R0.k_2 a;
    public final String b;

    public g(Context context) {
        this.a = null;
        this.b = context.getPackageName();
    }
}
