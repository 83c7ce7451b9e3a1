// R8's stand-in for the RoomDatabase.Callback loops it proved empty: d builds what they throw.
package L1;

import java.util.Iterator;

public final class k_2 {
    private k_2() {
    }

    public static RuntimeException d(Iterator callbacks) {
        return new IllegalStateException("Unexpected RoomDatabase.Callback: " + callbacks.next());
    }
}
