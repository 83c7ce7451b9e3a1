// Helper name for kotlin.jvm.functions.Function1: the word-of-the-day callback.
package functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface Action extends Function1<Object, Unit> {
}
