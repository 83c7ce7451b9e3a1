// Helper name for kotlin.jvm.internal.Intrinsics.stringPlus (string concatenation).
package helpers;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlHelper {
    private HtmlHelper() {
    }

    public static String append(String text, Object other) {
        return Intrinsics.stringPlus(text, other);
    }
}
