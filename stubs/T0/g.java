// R8 name for kotlin.Unit: c is Unit.INSTANCE.
package T0;

import kotlin.Unit;

public final class g {
    public static final Unit c = Unit.INSTANCE;

    private g() {
    }
}
