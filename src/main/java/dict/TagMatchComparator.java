/*
 * Compares dictionary entries in two steps: a fallback comparator first, then a tag test only when
 * it returns 0. kind picks the entry type: 0 casts both arguments to DictEntry, any other value to
 * ForeignToEnDictEntry, and a mismatch throws ClassCastException.
 */
package dict;

import java.util.Comparator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;

public final class TagMatchComparator implements Comparator {
    public final int kind;
    public final Comparator fallback;
    public final List tags;
    public final DictionaryRepository matcher;

    @Override
    public final int compare(Object d1, Object d2) {
        switch (kind) {
            case 0:
                return compareHas((DictEntry) d1, (DictEntry) d2);
            default:
                return compareDao((ForeignToEnDictEntry) d1, (ForeignToEnDictEntry) d2);
        }
    }

    public TagMatchComparator(Comparator fallback, List tags, DictionaryRepository matcher, int kind) {
        this.kind = kind;
        this.fallback = fallback;
        this.tags = tags;
        this.matcher = matcher;
    }

    // Ties are broken by whether an entry carries one of the preferred tags.
    private int compareDao(ForeignToEnDictEntry d1, ForeignToEnDictEntry d2) {
        int result = this.fallback.compare(d1, d2);
        if (result == 0) {
            // compareValues puts false before true, so on a tie an entry with a matching tag sorts
            // after one without. d1 matching and d2 not gives a positive result, and an empty tags
            // list makes both false and returns 0.
            Boolean firstMatches = Boolean.valueOf(tags != null && tags.isEmpty() ? false : tags.stream().anyMatch(tag -> DictionaryRepository.jsonArrayContains((String) tag, d1.tags)));
            result = ComparisonsKt.compareValues(firstMatches, Boolean.valueOf(tags != null && tags.isEmpty() ? false : tags.stream().anyMatch(tag -> DictionaryRepository.jsonArrayContains((String) tag, d2.tags))));

        }
        return result;

    }

    private int compareHas(DictEntry d1, DictEntry d2) {
        // Same rule as compareDao, applied to the tags field of DictEntry.
        int result = this.fallback.compare(d1, d2);
        if (result == 0) {
            Boolean firstMatches = Boolean.valueOf(tags != null && tags.isEmpty() ? false : tags.stream().anyMatch(tag -> DictionaryRepository.jsonArrayContains((String) tag, d1.tags)));
            result = ComparisonsKt.compareValues(firstMatches, Boolean.valueOf(tags != null && tags.isEmpty() ? false : tags.stream().anyMatch(tag -> DictionaryRepository.jsonArrayContains((String) tag, d2.tags))));

        }
        return result;

    }


}
