// Stand-in for Play Core's internal logger (R8 name R0.f), writing to android.util.Log under the tag
// "PlayCore": b is the prefix ("<name> : "), a logs at info level, the static b formats a message
// with its prefix.
package R0;

import android.util.Log;

import java.util.Locale;

public final class f {
    public final String b;

    public f(String name) {
        this.b = name + " : ";
    }

    public void a(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", b(b, format, args));
        }
    }

    public static String b(String prefix, String format, Object... args) {
        return prefix.concat(args.length > 0 ? String.format(Locale.US, format, args) : format);
    }
}
