// Stand-in for Play in-app review's error-code tables (R8 name S0.a_2), from the documented
// com.google.android.play.core.review.model.ReviewErrorCode: a maps a code to its description,
// b to its constant name (the anchor on that reference page).
package S0;

import java.util.HashMap;

public final class a_2 {
    public static final HashMap<Integer, String> a = new HashMap<>();
    public static final HashMap<Integer, String> b = new HashMap<>();

    static {
        a.put(-1, "No Play Store app is found on device or an unofficial version is installed.");
        a.put(-2, "The request is invalid.");
        a.put(-100, "Unknown internal error.");
        b.put(-1, "PLAY_STORE_NOT_FOUND");
        b.put(-2, "INVALID_REQUEST");
        b.put(-100, "INTERNAL_ERROR");
    }

    private a_2() {
    }
}
