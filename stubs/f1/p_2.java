// R8 name for kotlin.jvm.functions.Function2 (c is invoke, which Z0.f hands on to).
package f1;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object c(Object first, Object second);
}
