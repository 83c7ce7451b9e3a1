/*
 * Orders dictionary results in one of three ways, chosen by mode. Modes 0 and 1 read source as a
 * list of preferred tags and put entries for which DictionaryRepository.jsonArrayContains finds
 * any of them ahead of the rest. Any other mode defers to the OrderedComparator held in source.
 * Only on a tie does it rank sentence pairs by the earliest position of term in their lowercased,
 * transliterated foreign or English text. The constructor stores all three fields unchecked, so
 * source, term and the element types must fit the mode.
 */
package dict;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import net.gcardone.junidecode.Junidecode;

public final class EntryComparator implements Comparator
{
	/**
	 * 0 sorts DictEntry values, 1 sorts ForeignToEnDictEntry values, and any other value sorts
	 * MatchedSentencePair values; the cast in each branch fails if the elements are of another
	 * type.
	 */
	public final int mode;
	/**
	 * A List of tag strings in modes 0 and 1, an OrderedComparator otherwise.
	 */
	public final Object source;
	/**
	 * Read only by the default branch, where it must be a non-null String; checkNotNull throws
	 * there if it is null.
	 */
	public final Object term;
	
	public EntryComparator(Object source, int mode, Object term)
	{
		super();
		this.mode = mode;
		this.source = source;
		this.term = term;
	}
	
	public final int compare(Object first, Object second)
	{
		switch(this.mode) {
			case 0:
				// Entries carrying one of the preferred tags come first
				List<String> preferredTags = (List) this.source;
				List<String> list = preferredTags;
				// The flag is worked out for the second argument first. Each loop stops at the
				// first listed tag found in the entry's tags. An empty list leaves the flag false,
				// so with no preferred tags every pair compares equal.
				Boolean secondMatches = false;
				
				if(list == null || !list.isEmpty()) {
					Iterator<String> iterator = list.iterator();
					
					do {
						if(!iterator.hasNext()) {
							secondMatches = false;
							break;
						}
						
						String tag = iterator.next();
						var entryTags = ((DictEntry) second).tags;
						var matches = DictionaryRepository.jsonArrayContains(tag, entryTags);
						
						if(matches) {
							secondMatches = true;
							break;
						}
					}
					while(true);
				}
				
				Boolean firstMatches = false;
				
				if(list == null || !list.isEmpty()) {
					Iterator<String> iterator = list.iterator();
					
					do {
						if(!iterator.hasNext()) {
							firstMatches = false;
							break;
						}
						
						String tag = iterator.next();
						var entryTags = ((DictEntry) first).tags;
						
						var matches = DictionaryRepository.jsonArrayContains(tag, entryTags);
						
						if(matches) {
							firstMatches = true;
							break;
						}
					}
					while(true);
				}
				
				// Arguments are reversed so that true sorts first. If only first matches,
				// compareValues(false, true) is negative and first goes ahead. If both or neither
				// match, the result is 0 and the sort's own handling of ties decides.
				return ComparisonsKt.compareValues(secondMatches, firstMatches);
			
			case 1:
				// Entries carrying one of the preferred tags come first
				List<String> preferredForeignTags = (List) this.source;
				List<String> foreignList = preferredForeignTags;
				Boolean secondForeignMatches = false;
				
				if(foreignList == null || !foreignList.isEmpty()) {
					Iterator<String> iterator = foreignList.iterator();
					
					do {
						if(!iterator.hasNext()) {
							secondForeignMatches = false;
							break;
						}
						
						String tag = iterator.next();
						var entryTags = ((ForeignToEnDictEntry) second).tags;
						var matches = DictionaryRepository.jsonArrayContains(tag, entryTags);
						
						if(matches) {
							secondForeignMatches = true;
							break;
						}
					}
					while(true);
				}
				
				Boolean firstForeignMatches = false;
				
				if(foreignList == null || !foreignList.isEmpty()) {
					Iterator<String> iterator = foreignList.iterator();
					
					do {
						if(!iterator.hasNext()) {
							firstForeignMatches = false;
							break;
						}
						
						String tag = iterator.next();
						var entryTags = ((ForeignToEnDictEntry) first).tags;
						
						var matches = DictionaryRepository.jsonArrayContains(tag, entryTags);
						
						if(matches) {
							firstForeignMatches = true;
							break;
						}
					}
					while(true);
				}
				
				return ComparisonsKt.compareValues(secondForeignMatches, firstForeignMatches);
			default:
				// The OrderedComparator's result wins whenever it is non-zero; the term positions
				// below are only computed on a tie.
				int result = ((OrderedComparator) this.source).compare(first, second);
				
				// Ties are broken by the earliest position of the term in either sentence
				if(result == 0) {
					MatchedSentencePair firstPair = (MatchedSentencePair) first;
					var firstForeign = firstPair.forSentence;
					String fallback = "";
					
					if(firstForeign == null) {
						firstForeign = fallback;
					}
					
					Locale locale = Locale.ROOT;
					// Locale.ROOT keeps the lowercasing free of locale-specific case rules. The
					// term itself is neither lowercased nor passed through unidecode here, and
					// ignoreCase is false, so callers must supply it already in that form or it
					// never matches.
					String firstForeignLower = firstForeign.toLowerCase(locale);
					Intrinsics.checkNotNullExpressionValue(firstForeignLower, "toLowerCase(...)");
					String foreignSentenceNormalized = Junidecode.unidecode(firstForeignLower);
					String firstEnglish = firstPair.engSentence;
					// A null sentence is replaced by empty text, which holds no non-empty term and
					// therefore scores as not found.
					String firstEnglishText = firstEnglish == null ? fallback : firstEnglish;
					String firstEnglishLower = firstEnglishText.toLowerCase(locale);
					Intrinsics.checkNotNullExpressionValue(firstEnglishLower, "toLowerCase(...)");
					String englishSentenceNormalized = Junidecode.unidecode(firstEnglishLower);
					Intrinsics.checkNotNull(foreignSentenceNormalized);
					var term = this.term;
					Intrinsics.checkNotNull(term);
					var searchTerm = (String) term;
					int startIndex = 0;
					boolean ignoreCase = false;
					int firstForeignIndex = StringsKt.indexOf(foreignSentenceNormalized, searchTerm, startIndex, ignoreCase);
					Intrinsics.checkNotNull(englishSentenceNormalized);
					int firstEnglishIndex = StringsKt.indexOf(englishSentenceNormalized, (String) term, startIndex, ignoreCase);
					// 1000 stands for a term that was not found
					int notFound = 1000;
					// Takes the best position over both sentences. A term at index 7 of the
					// foreign text and absent from the English gives min(7, 1000) = 7, and a term
					// absent from both gives 1000. Any match at index 1000 or later therefore
					// ranks the same as no match.
					Integer firstBest = Math.min(firstForeignIndex < 0 ? notFound : firstForeignIndex, firstEnglishIndex < 0 ? notFound : firstEnglishIndex);
					var secondPair = (MatchedSentencePair) second;
					var secondForeign = secondPair.forSentence;
					
					if(secondForeign == null) {
						secondForeign = fallback;
					}
					
					String secondForeignLower = secondForeign.toLowerCase(locale);
					Intrinsics.checkNotNullExpressionValue(secondForeignLower, "toLowerCase(...)");
					String secondForeignNormalized = Junidecode.unidecode(secondForeignLower);
					String secondEnglish = secondPair.engSentence;
					
					if(secondEnglish != null) {
						// fallback is reused as the second pair's English text; the first pair's
						// values are already computed, so overwriting it no longer affects them.
						fallback = secondEnglish;
					}
					
					String secondEnglishLower = fallback.toLowerCase(locale);
					Intrinsics.checkNotNullExpressionValue(secondEnglishLower, "toLowerCase(...)");
					String secondEnglishNormalized = Junidecode.unidecode(secondEnglishLower);
					Intrinsics.checkNotNull(secondForeignNormalized);
					int secondForeignIndex = StringsKt.indexOf(secondForeignNormalized, (String) term, 0, ignoreCase);
					Intrinsics.checkNotNull(secondEnglishNormalized);
					int secondEnglishIndex = StringsKt.indexOf(secondEnglishNormalized, (String) term, 0, ignoreCase);
					int secondBest = Math.min(secondForeignIndex < 0 ? notFound : secondForeignIndex, secondEnglishIndex >= 0 ? secondEnglishIndex : notFound);
					
					// Sorts ascending by position: with 7 against 1000 the result is negative, so
					// the pair with the earlier match comes first.
					result = ComparisonsKt.compareValues(firstBest, secondBest);
				}
				
				return result;
		}
	}
}
