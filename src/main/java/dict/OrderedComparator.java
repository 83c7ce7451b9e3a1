/*
 * Provides three orderings chosen by kind, with value holding what each one needs. Kind 0 ranks
 * MatchedSentencePair items by whether either sentence contains a search term. Kind 1 wraps
 * another OrderedComparator and breaks its ties by total sentence length, shortest first. Any
 * other kind orders MaterialButtons in a toggle group by checked state, then pressed state, then
 * position.
 */
package dict;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Comparator;
import java.util.Locale;

import net.gcardone.junidecode.Junidecode;

public final class OrderedComparator implements Comparator {
    public final int kind;
    public final Object value;

    public OrderedComparator(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final int compare(Object firstItem, Object secondItem) {
        switch (this.kind) {
            case 0:
                // Pairs whose sentences contain the search term rank before the others.
                MatchedSentencePair first = (MatchedSentencePair) firstItem;
                // Sentences are lowercased with Locale.ROOT and transliterated to ASCII, but the
                // term is used as given, so only a lowercase ASCII term can match. For example,
                // "Café" becomes "cafe" and matches "cafe" but not "Cafe".
                String searchTerm = (String) this.value;
                String firstFor = first.forSentence;
                String lowerCase = (firstFor == null ? "" : firstFor).toLowerCase(Locale.ROOT);
                String firstForNormalized = Junidecode.unidecode(lowerCase);
                String firstEng = first.engSentence;
                String firstEngNormalized = Junidecode.unidecode((firstEng == null ? "" : firstEng).toLowerCase(Locale.ROOT));
                Intrinsics.checkNotNull(firstForNormalized);
                // A null term fails here with an exception instead of sorting.
                Intrinsics.checkNotNull(searchTerm);
                boolean firstForMatches = StringsKt.contains(firstForNormalized, searchTerm, false);
                Intrinsics.checkNotNull(firstEngNormalized);
                // Rank 0 means a match in either sentence and 1 means none. Two items of equal
                // rank compare as 0, leaving their order to the caller or to kind 1.
                Integer firstRank = Integer.valueOf((firstForMatches || StringsKt.contains(firstEngNormalized, searchTerm, false)) ? 0 : 1);
                MatchedSentencePair second = (MatchedSentencePair) secondItem;
                String secondFor = second.forSentence;
                if (secondFor == null) {
                    secondFor = "";
                }
                String secondForNormalized = Junidecode.unidecode(secondFor.toLowerCase(Locale.ROOT));
                String secondEng = second.engSentence;
                String secondEngNormalized = Junidecode.unidecode((secondEng != null ? secondEng : "").toLowerCase(Locale.ROOT));
                Intrinsics.checkNotNull(secondForNormalized);
                boolean secondForMatches = StringsKt.contains(secondForNormalized, searchTerm, false);
                Intrinsics.checkNotNull(secondEngNormalized);
                return ComparisonsKt.compareValues(firstRank, Integer.valueOf((secondForMatches || StringsKt.contains(secondEngNormalized, searchTerm, false)) ? 0 : 1));
            case 1:
                // value must be another OrderedComparator, whose result takes precedence.
                int compare = ((OrderedComparator) this.value).compare(firstItem, secondItem);
                if (compare == 0) {
                    // Ties are broken by the combined length of both sentences.
                    MatchedSentencePair left = (MatchedSentencePair) firstItem;
                    String leftFor = left.forSentence;
                    int leftLength = leftFor != null ? leftFor.length() : 0;
                    String leftEng = left.engSentence;
                    Integer leftTotal = Integer.valueOf(leftLength + (leftEng != null ? leftEng.length() : 0));
                    MatchedSentencePair right = (MatchedSentencePair) secondItem;
                    String rightFor = right.forSentence;
                    int rightLength = rightFor != null ? rightFor.length() : 0;
                    String rightEng = right.engSentence;
                    // Shorter totals sort first: sentences of 10 and 12 characters (22 in all)
                    // precede a pair totalling 30. Null sentences count as 0.
                    return ComparisonsKt.compareValues(leftTotal, Integer.valueOf(rightLength + (rightEng != null ? rightEng.length() : 0)));
                }
                return compare;
            default:
                MaterialButton button = (MaterialButton) firstItem;
                MaterialButton otherButton = (MaterialButton) secondItem;
                // The buttons' checked states are compared first, then pressed state, then child index in
                // the group. Boolean ordering puts false before true.
                int compareTo = Boolean.valueOf(button.isChecked()).compareTo(Boolean.valueOf(otherButton.isChecked()));
                if (compareTo == 0) {
                    int pressedCompare = Boolean.valueOf(button.isPressed()).compareTo(Boolean.valueOf(otherButton.isPressed()));
                    if (pressedCompare == 0) {
                        MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.value;
                        // Buttons tied on both states fall back to their child index in the group
                        // held by value, e.g. index 1 before index 3.
                        pressedCompare = Integer.valueOf(materialButtonToggleGroup.indexOfChild(button)).compareTo(Integer.valueOf(materialButtonToggleGroup.indexOfChild(otherButton)));
                    }
                    return pressedCompare;
                }
                return compareTo;
        }
    }
}
