package dict;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * kind 0 ignores its argument and returns a new empty ArrayList; any other kind returns the
 * argument's f as a CharSequence.
 */
public final class StringMapper implements f1.l_2 {
    public final int kind;

    public StringMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.kind) {
            case 0:
                return new ArrayList();
            case 1:
                Pair it = (Pair) obj;
                g1.h_2.e(it, "it");
                return (CharSequence) it.getFirst();
            default:
                Pair entry = (Pair) obj;
                g1.h_2.e(entry, "it");
                return (CharSequence) entry.getFirst();
        }
    }
}
