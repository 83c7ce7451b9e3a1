/*
 * Builds a conjugation page for a word and loads it into the activity's web view. Cells come from
 * a ConjugationQuery run on the IO dispatcher, as a map whose keys are tag lists written as
 * strings and whose values may be null. Subjects, per-country subject orders and forms are read
 * from a bundled YAML asset. For each form, each subject in the country's order gets one row. The
 * row's value is the first cell whose key tokens cover the form tags plus the subject tags, with
 * Spanish and Portuguese special cases applied first.
 */
package dict

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.yaml.snakeyaml.Yaml

suspend fun WordActivity.loadConjugationHtml(word: String) {
    val repository = DictionaryRepository(this, DictionaryBridge(this))
    val cells = withContext(Dispatchers.IO, ConjugationQuery(repository, word, null) as suspend CoroutineScope.() -> Map<String, String?>)

    // Subjects, per-country subject orderings and verb forms come from the bundled YAML file
    val config = assets.open("conjugations.yaml").use { Yaml().load<Any>(it) } as Map<*, *>

    // Each list item must be a map whose first key is the subject name and whose value lists its
    // tags; other items are dropped, and a repeated name keeps its last entry because toMap
    // overwrites.
    val subjects = (config["subjects"] as? List<*>)?.mapNotNull { item ->
        val entry = item as? Map<*, *> ?: return@mapNotNull null
        val name = entry.keys.firstOrNull()?.toString() ?: return@mapNotNull null
        name to Subject(name, stringList(entry[name]))
    }?.toMap() ?: emptyMap()

    val subjectSets = (config["subject_sets"] as? Map<*, *>)
        ?.mapValues { stringList(it.value) }
        ?.mapKeys { it.key.toString() }
        ?: emptyMap()

    // Forms keep their YAML order, which sets the order of the tables on the page.
    val forms = (config["forms"] as? List<*>)?.mapNotNull { item ->
        val entry = item as? Map<*, *> ?: return@mapNotNull null
        val name = entry.keys.firstOrNull()?.toString() ?: return@mapNotNull null
        Form(name, stringList(entry[name]))
    } ?: emptyList()

    val html = StringBuilder().apply {
        append("<html><head><style>$css</style></head><body>")

        if (country == "Brazil") {
            append(
                "<p>Brazilians only use 'tu' in specific regions, and the conjugation varies. " +
                        "In Southern Brazil, 'tu' is often used with the 'você' conjugation. " +
                        "In Northern Brazil, the 'tu' conjugation is more common.</p>"
            )
        }

        // Uses exact list membership, not substring matching, and takes the first match in the
        // map's iteration order; with no match, or a null value, the page shows "N/A".
        val gerundValue = cells.entries.firstOrNull { "gerund" in it.key.tokens() }?.value?.let(::escapeHtml) ?: "N/A"
        append("<h2>Gerund</h2><p>$gerundValue</p>")

        val pastParticipleValue = cells.entries.firstOrNull {
            val tokens = it.key.tokens()
            "participle" in tokens && "past" in tokens
        }?.value?.let(::escapeHtml) ?: "N/A"
        append("<h2>Past participle</h2><p>$pastParticipleValue</p>")

        // A country with no set of its own falls back to "General"; if both are missing, every
        // table has a header and no rows.
        val subjectsInOrder = subjectSets[country] ?: subjectSets["General"] ?: emptyList()

        for (form in forms) {
            append("<h2>${escapeHtml(form.name)}</h2>")
            append("<table border='1'><tr><th>Subject</th><th>Conjugation</th></tr>")

            for (subjectName in subjectsInOrder) {
                // Names listed in a set but missing from subjects are skipped without a row.
                val subject = subjects[subjectName] ?: continue

                // For example, form tags ["indicative", "present"] plus subject tags
                // ["first-person", "singular"] give four tags, and all four must be matched.
                var requiredTags = form.tags + subject.tags

                if (language == "es") {
                    if (form.name == "Imperative" && subjectName == "yo") {
                        continue
                    }

                    if (subjectName == "vos") {
                        val isVoseoCountry = country == "Argentina" || country == "Uruguay"
                        if (isVoseoCountry) {
                            // In Argentina and Uruguay, a vos row outside Present and Imperative
                            // drops the "with-voseo" tag, so it can match cells that lack it.
                            val isCorrectNonVoseoForm = form.name in listOf("Present", "Imperative")
                            if (!isCorrectNonVoseoForm) {
                                requiredTags = requiredTags.filterNot { it == "with-voseo" }
                            }
                        }
                    }
                }

                if (language == "pt") {
                    if (form.name == "Imperative" && subjectName == "eu") {
                        continue
                    }

                    // These rows show the bare word and do no cell lookup.
                    val isClippedInfinitiveForm = form.name == "Personal infinitive"
                            && (subjectName == "eu" || subjectName == "ele/ela/você/a gente")
                    if (isClippedInfinitiveForm) {
                        val clippedValue = escapeHtml(word)
                        append("<tr><td>${escapeHtml(subject.name)}</td><td>$clippedValue</td></tr>")
                        continue
                    }

                    val isNonExistentForm = form.name == "Future subjunctive"
                            && (subjectName == "eu" || subjectName == "ele/ela/você/a gente")
                    if (isNonExistentForm) {
                        // The word is shown only when no cell covers the tags or the covering
                        // cell's value is null.
                        val isFormEmpty = cells.firstCovering(requiredTags)?.value == null
                        if (isFormEmpty) {
                            append("<tr><td>${escapeHtml(subject.name)}</td><td>${escapeHtml(word)}</td></tr>")
                            continue
                        }
                    }

                    // The regional tu row is set in italics and skips the preference for
                    // Portugal-tagged cells below.
                    if (subjectName == "tu (regional)") {
                        val regionalValue = cells.firstCovering(requiredTags)?.value?.let(::escapeHtml) ?: "N/A"
                        append("<tr><td><i>${escapeHtml(subject.name)}</i></td><td><i>$regionalValue</i></td></tr>")
                        continue
                    }
                }

                val value = cells.firstCovering(requiredTags)?.value
                    .let {
                        // For these countries, a covering cell that also has the exact token
                        // "Portugal" wins; otherwise the first covering cell is used.
                        if (country in listOf("Portugal", "Angola", "Mozambique")) {
                            cells.firstPortugal(requiredTags)?.value ?: it
                        } else {
                            it
                        }
                    }

                append("<tr><td>${escapeHtml(subject.name)}</td><td>${value?.let(::escapeHtml) ?: "N/A"}</td></tr>")
            }

            append("</table>")
        }

        append("</body></html>")
    }.toString()

    infoWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
}

/**
 * Returns an empty list for a non-list value and drops elements that are not strings.
 */
private fun stringList(value: Any?): List<String> =
    (value as? List<*>)?.filterIsInstance<String>().orEmpty()

/**
 * Ampersands are replaced first, so the entities added by later replacements are not escaped a
 * second time.
 */
private fun escapeHtml(text: String): String =
    text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

// Splits a key such as "['a', 'b']" into its non-empty tags
private fun String.tokens(): List<String> {
    // The brackets are trimmed only at the ends, so "['past', \"participle\"]" splits into
    // "'past'" and " \"participle\"", which the next line trims to past and participle.
    val decoded = trim('[', ']').split(",")
    return decoded.map { it.trim(' ', '"', '\'') }.filterNot(String::isEmpty)
}

/**
 * Matching is by substring, so required "person" matches token "first-person"; an empty required
 * list matches every key.
 */
private fun List<String>.covers(required: List<String>): Boolean =
    required.all { r -> any { t -> t.contains(r) } }

private fun Map<String, String?>.firstCovering(required: List<String>): Map.Entry<String, String?>? =
    entries.firstOrNull { it.key.tokens().covers(required) }

private fun Map<String, String?>.firstPortugal(required: List<String>): Map.Entry<String, String?>? =
    entries.firstOrNull { it.key.tokens().covers(required) && "Portugal" in it.key.tokens() }
