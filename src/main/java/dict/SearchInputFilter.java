/*
 * Vets each chunk of text about to be inserted into a text field.
 */
package dict;

import android.text.InputFilter;
import android.text.Spanned;

// Drops any input containing a line break, ';' or a LIKE wildcard.
public final class SearchInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence input, int start, int end, Spanned dest, int dStart, int dEnd) {
        CharSequence buff = null;

        // Scans only input[start, end). null keeps the chunk and "" discards all of it, so pasting
        // "ab%c" inserts nothing.
        int i = start;
        while (i < end) {
            if (input.charAt(i) == '\n' || input.charAt(i) == ';' || input.charAt(i) == '%' || input.charAt(i) == '_') {
                buff = "";
                break;
            }

            i++;
        }
        return buff;
    }
}
