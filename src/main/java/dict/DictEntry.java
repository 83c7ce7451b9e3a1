/*
 * Holds one dictionary row: the matched search text, its sense, its translation and its tags. Any
 * of these may be null, and equality is by value over all four fields in that order.
 */
package dict;

import kotlin.jvm.internal.Intrinsics;

public final class DictEntry {
    public final String searchMatch;
    public final String sense;
    public final String translation;
    public final String tags;

    public DictEntry(String searchMatch, String sense, String translation, String tags) {
        this.searchMatch = searchMatch;
        this.sense = sense;
        this.translation = translation;
        this.tags = tags;
    }

    /**
     * Fields are compared in order with null-safe equality, so two entries whose fields are all
     * null are equal.
     */
    public final boolean equals(Object it) {
        if (this == it) {
            return true;
        }
        if (!(it instanceof DictEntry)) {
            return false;
        }
        DictEntry other = (DictEntry) it;
        if (!Intrinsics.areEqual(this.searchMatch, other.searchMatch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sense, other.sense)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translation, other.translation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, other.tags)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String searchMatch = this.searchMatch;
        int nullHash = 0;
        // A null field counts as 0 in the running hash.
        int searchMatchHash = (searchMatch == null ? 0 : searchMatch.hashCode()) * 31;
        String sense = this.sense;
        int senseHash = (searchMatchHash + (sense == null ? 0 : sense.hashCode())) * 31;
        String translation = this.translation;
        int translationHash = (senseHash + (translation == null ? 0 : translation.hashCode())) * 31;
        String tags = this.tags;
        // The result is ((h(searchMatch) * 31 + h(sense)) * 31 + h(translation)) * 31 + h(tags).
        // For example, only tags set to "a" gives 97, and all fields null gives 0.
        return translationHash + (tags != null ? tags.hashCode() : nullHash);
    }

    public final String toString() {
        return "DictEntry(searchMatch=" + this.searchMatch + ", sense=" + this.sense + ", translation=" + this.translation + ", tags=" + this.tags + ")";
    }
}
