// Helper name for R8's merged static function listOf(x) (the same as T0.d_2's A).
package util;

import java.util.List;

public final class Helpers {
    private Helpers() {
    }

    public static List listOf(Object element) {
        return T0.d_2.A(element);
    }
}
