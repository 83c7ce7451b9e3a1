// R8 name for kotlin.text.StringsKt (trimIndent).
package n1;

import kotlin.text.StringsKt;

public final class g {
    private g() {
    }

    public static String t(String text) {
        return StringsKt.trimIndent(text);
    }
}
