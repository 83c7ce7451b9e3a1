// Helper name for R8's merged static functions (the same as T0.d_2's): listOf(x) and
// Room.databaseBuilder.
package util;

import android.content.Context;

import java.util.List;

public final class Helpers {
    private Helpers() {
    }

    public static List listOf(Object element) {
        return T0.d_2.A(element);
    }

    public static db.DatabaseBuilder databaseBuilder(Context context, Class klass, String name) {
        return new db.DatabaseBuilder(T0.d_2.s(context, klass, name).builder);
    }
}
