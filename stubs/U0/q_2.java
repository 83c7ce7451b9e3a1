// R8 name for kotlin.collections.MapsKt (mapCapacity).
package U0;

import kotlin.collections.MapsKt;

public final class q_2 {
    private q_2() {
    }

    public static int X(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
