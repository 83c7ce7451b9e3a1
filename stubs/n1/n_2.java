// R8 name for kotlin.text.StringsKt (contains, indexOf, replace, trim).
package n1;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    public static boolean u(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** indexOf with Kotlin's default-argument mask; the defaults equal the values passed here. */
    public static int z(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static String E(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static CharSequence H(CharSequence text) {
        return StringsKt.trim(text);
    }
}
