// R8 name for junidecode's unidecode (net.gcardone.junidecode.Junidecode).
package v1;

import net.gcardone.junidecode.Junidecode;

public final class a_2 {
    private a_2() {
    }

    public static String a(String text) {
        return Junidecode.unidecode(text);
    }
}
