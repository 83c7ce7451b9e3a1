package search

import java.util.Locale

import net.gcardone.junidecode.Junidecode.unidecode

/**
 * The cache key of a query: lower case in Locale.ROOT with accents folded by the same unidecode the
 * sentence search matches with, so "Canción" and "cancion" share one entry.
 */
fun normalizeQuery(query: String): String = unidecode(query.lowercase(Locale.ROOT))
