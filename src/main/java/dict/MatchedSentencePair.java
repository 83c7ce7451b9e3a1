/*
 * Immutable triple of an English word, a foreign sentence and its English counterpart, compared by
 * value; any field may be null.
 */
package dict;

import kotlin.jvm.internal.Intrinsics;

public final class MatchedSentencePair {
    public final String engWord;
    public final String forSentence;
    public final String engSentence;

    public MatchedSentencePair(String engWord, String forSentence, String engSentence) {
        this.engWord = engWord;
        this.forSentence = forSentence;
        this.engSentence = engSentence;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchedSentencePair)) {
            return false;
        }
        MatchedSentencePair matchedSentencePair = (MatchedSentencePair) obj;
        // Intrinsics.areEqual treats two nulls as equal, so pairs with the same missing fields
        // still match.
        if (!Intrinsics.areEqual(this.engWord, matchedSentencePair.engWord) || !Intrinsics.areEqual(this.forSentence, matchedSentencePair.forSentence) || !Intrinsics.areEqual(this.engSentence, matchedSentencePair.engSentence)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0 and are folded with the multiplier 31; three null fields give 0,
        // which stays consistent with equals.
        return ((((this.engWord == null ? 0 : this.engWord.hashCode()) * 31) + (this.forSentence == null ? 0 : this.forSentence.hashCode())) * 31) + (this.engSentence == null ? 0 : this.engSentence.hashCode());
    }

    @Override
    public String toString() {
        return "MatchedSentencePair(engWord=" + this.engWord + ", forSentence=" + this.forSentence + ", engSentence=" + this.engSentence + ')';
    }
}
