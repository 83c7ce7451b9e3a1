package dict;

/**
 * One conjugation row: pos holds the Tags text, word the conjugated form.
 */
public final class Conjugation {
    public final String pos;
    public final String word;

    public Conjugation(String pos, String word) {
        g1.h_2.e(pos, "pos");
        g1.h_2.e(word, "word");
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
        return g1.h_2.a(this.pos, conjugation.pos) && g1.h_2.a(this.word, conjugation.word);
    }

    public final int hashCode() {
        // Matches equals on both fields; e.g. pos "a" (97) and word "b" (98) give 98 + 97·31 =
        // 3105.
        return this.word.hashCode() + (this.pos.hashCode() * 31);
    }

    public final String toString() {
        return "Conjugation(pos=" + this.pos + ", word=" + this.word + ")";
    }
}
