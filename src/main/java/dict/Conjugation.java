/*
 * Holds one conjugated form, with pos as the tag string and word as the form itself, and value
 * equality over both fields.
 */
package dict;

import kotlin.jvm.internal.Intrinsics;

public final class Conjugation {
    public final String pos;
    public final String word;

    /**
     * Both arguments are rejected when null, so equals and hashCode can call methods on them
     * without checks.
     */
    public Conjugation(String pos, String word) {
        Intrinsics.checkNotNullParameter(pos, "pos");
        Intrinsics.checkNotNullParameter(word, "word");
        this.pos = pos;
        this.word = word;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Conjugation)) {
            return false;
        }
        Conjugation conjugation = (Conjugation) obj;
        return Intrinsics.areEqual(this.pos, conjugation.pos) && Intrinsics.areEqual(this.word, conjugation.word);
    }

    public final int hashCode() {
        // Example: pos "a" (hash 97) and word "b" (hash 98) give 97 * 31 + 98 = 3105.
        return this.word.hashCode() + (this.pos.hashCode() * 31);
    }

    public final String toString() {
        return "Conjugation(pos=" + this.pos + ", word=" + this.word + ")";
    }
}
