// Helper name for kotlinx.coroutines' internal NULL symbol: a state flow's stand-in for null.
package symbols;

public final class NullMarker {
    public static final Object VALUE = new Object();

    private NullMarker() {
    }
}
