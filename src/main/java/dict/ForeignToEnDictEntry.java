/*
 * Immutable holder for one foreign-to-English lookup result. Its equals, hashCode and toString all
 * cover the same five fields in the same order, so two entries equal in every field also hash
 * alike. Any field may be null; Intrinsics.areEqual treats two nulls as equal.
 */
package dict;

import kotlin.jvm.internal.Intrinsics;

public final class ForeignToEnDictEntry
{
	public final String searchMatch;
	public final String translation;
	public final String pos;
	public final String formOf;
	/**
	 * Kept as raw text; EntryComparator passes it to DictionaryRepository.jsonArrayContains when
	 * ranking entries by preferred tags.
	 */
	public final String tags;
	
	public ForeignToEnDictEntry(String searchMatch, String translation, String pos, String formOf, String tags)
	{
		this.searchMatch = searchMatch;
		this.translation = translation;
		this.pos = pos;
		this.formOf = formOf;
		this.tags = tags;
	}
	
	@Override
	public final boolean equals(Object other)
	{
		if(this == other) {
			return true;
		}
		if(!(other instanceof ForeignToEnDictEntry)) {
			return false;
		}
		
		var entry = (ForeignToEnDictEntry) other;
		
		if(!Intrinsics.areEqual(this.searchMatch, entry.searchMatch)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.translation, entry.translation)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.pos, entry.pos)) {
			return false;
		}
		if(!Intrinsics.areEqual(this.formOf, entry.formOf)) {
			return false;
		}
		return Intrinsics.areEqual(this.tags, entry.tags);
	}
	
	@Override
	public final int hashCode()
	{
		// Folds the fields as h = (h + field) * 31, using 0 for null, and adds tags last without a
		// multiply; with every field null the result is 0.
		int afterSearchMatch = (this.searchMatch == null ? 0 : this.searchMatch.hashCode()) * 31;
		
		String translation = this.translation;
		int afterTranslation = (afterSearchMatch + (translation == null ? 0 : translation.hashCode())) * 31;
		
		String pos = this.pos;
		int afterPos = (afterTranslation + (pos == null ? 0 : pos.hashCode())) * 31;
		
		String formOf = this.formOf;
		int afterFormOf = (afterPos + (formOf == null ? 0 : formOf.hashCode())) * 31;
		
		String tags = this.tags;
		
		if(tags != null) {
			return tags.hashCode() + afterFormOf;
		}
		
		return afterFormOf;
	}
	
	@Override
	public final String toString()
	{
		var stringBuilder = new StringBuilder();
		// Null fields print as the text null, for example ForeignToEnDictEntry(searchMatch=null,
		// translation=null, pos=null, formOf=null, tags=null).
		stringBuilder.append("ForeignToEnDictEntry(searchMatch=");
		stringBuilder.append(this.searchMatch);
		stringBuilder.append(", translation=");
		stringBuilder.append(this.translation);
		stringBuilder.append(", pos=");
		stringBuilder.append(this.pos);
		stringBuilder.append(", formOf=");
		stringBuilder.append(this.formOf);
		stringBuilder.append(", tags=");
		stringBuilder.append(this.tags);
		stringBuilder.append(")");
		return stringBuilder.toString();
	}
}
