/*
 * Compares two suggestions, each a kotlin.Pair with a String first, by that string's length alone:
 * "habla" (5) sorts before "hablamos" (8), and equal lengths give 0.
 */
package sorting;

import java.util.Comparator;

/**
 * Orders search suggestions, pairs of a word and its direction. Every suggestion starts with the
 * typed prefix, so a shorter word is a closer match and comes first; words of equal length keep
 * their order.
 */
public final class ScoreComparator implements Comparator {
    public final int kind;

    public ScoreComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Either cast throws ClassCastException if an argument is not a Pair whose first element
        // is a String.
        String first = (String) ((kotlin.Pair) obj).getFirst();
        String second = (String) ((kotlin.Pair) obj2).getFirst();
        return Integer.compare(first.length(), second.length());
    }
}
