/*
 * Supplies one of several values for MainActivity through a function that takes no arguments, with
 * the branch chosen by the selector given at construction. Selector 0 returns the current language
 * followed by the regions listed for it in the regions YAML. Selector 1 returns the region names
 * to offer for the current region language. Selector 2 maps a country name to a fixed string, and
 * selectors 3 and 4 return refreshTranslations. Selector 5 and any other value return string
 * resources. The result is typed Any?, so each caller must cast it to what its selector yields.
 */
package dict

import dict.MainActivity.Companion.loadRegionsYaml

class MainSupplier(private val activity: MainActivity, private val selector: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        when (selector) {
            0 -> {
                // If the YAML cannot be loaded, the map is null; the null carries through, and the
                // result holds only the language.
                val map = loadRegionsYaml(activity)
                val raw = map?.get("country_specific_regions")
                // Entries whose keys are not strings are dropped here before the values are
                // checked.
                val typed: Map<Any?, Any?>? =
                    (raw as? Map<*, *>)?.entries
                        ?.filter { entry -> entry.key is String }
                        ?.associate { it.key to it.value }
                // Values that are not lists made only of strings become null
                val regions = typed?.mapValues { entry ->
                    (entry.value as? List<*>)
                        ?.takeIf { list -> list.all { it is String } }
                        ?.map { it as String }
                }

                // The language always comes first. For example, if the YAML maps Spain to [A, B],
                // the result is [Spain, A, B]. With no entry, or an entry that is not all strings,
                // the result is just [Spain].
                val combined = buildList<String> {
                    add(activity.language)
                    regions?.get(activity.language)?.let { addAll(it) }
                }

                return combined
            }
            1 -> {
                val lang = activity.regionLanguage
                // For "pt", every region name except the current language is offered.
                return if (lang == "pt") {
                    activity.regionNames.filter { it != activity.language }
                } else if (lang == "es") {
                    // For "es", names already in activity.regions are left out. Latin-America is
                    // also left out unless the language is Spain, so for Mexico it is excluded.
                    activity.regionNames.filter { name ->
                        name !in activity.regions &&
                                (name != "Latin-America" || activity.language == "Spain")
                    }
                } else
                    emptyList()
            }
            // Each country name has its own escaped string; any name not listed gives an empty
            // string.
            2 -> {
                return when (activity.language) {
                    "Spain" ->
                        "\uD83C\uDDEA\uD83C\uDDF8"
                    "Brazil" ->
                        "\uD83C\uDDE7\uD83C\uDDF7"
                    "Chile" ->
                        "\uD83C\uDDE8\uD83C\uDDF1"
                    "Ecuador" ->
                        "\uD83C\uDDEA\uD83C\uDDE8"
                    "Argentina" ->
                        "\uD83C\uDDE6\uD83C\uDDF7"
                    "Colombia" ->
                        "\uD83C\uDDE8\uD83C\uDDF4"
                    "Costa-Rica" ->
                        "\uD83C\uDDE8\uD83C\uDDF7"
                    "Cuba" ->
                        "\uD83C\uDDE8\uD83C\uDDFA"
                    "Bolivia" ->
                        "\uD83C\uDDE7\uD83C\uDDF4"
                    "Angola" ->
                        "\uD83C\uDDE6\uD83C\uDDF4"
                    "Mozambique" ->
                        "\uD83C\uDDF2\uD83C\uDDFF"
                    "Portugal" ->
                        "\uD83C\uDDF5\uD83C\uDDF9"
                    "Uruguay" ->
                        "\uD83C\uDDFA\uD83C\uDDFE"
                    "Paraguay" ->
                        "\uD83C\uDDF5\uD83C\uDDFE"
                    "Dominican-Republic" ->
                        "\uD83C\uDDE9\uD83C\uDDF4"
                    "Panama" ->
                        "\uD83C\uDDF5\uD83C\uDDE6"
                    "Venezuela" ->
                        "\uD83C\uDDFB\uD83C\uDDEA"
                    "Mexico" ->
                        "\uD83C\uDDF2\uD83C\uDDFD"
                    "Honduras" ->
                        "\uD83C\uDDED\uD83C\uDDF3"
                    "Nicaragua" ->
                        "\uD83C\uDDF3\uD83C\uDDEE"
                    "El-Salvador" ->
                        "\uD83C\uDDF8\uD83C\uDDFB"
                    "Guatemala" ->
                        "\uD83C\uDDEC\uD83C\uDDF9"
                    "Puerto-Rico" ->
                        "\uD83C\uDDF5\uD83C\uDDF7"
                    "Peru" ->
                        "\uD83C\uDDF5\uD83C\uDDEA"
                    else ->
                        ""
                }
            }
            // Selectors 3 and 4 behave the same way.
            3 -> {
                return activity.refreshTranslations()
            }
            4 -> {
                return (activity.refreshTranslations())
            }
            5 -> {
                return activity.getString(R.string.text_to_speech)
            }
            else -> {
                // Any selector outside 0–5, including a negative one, ends up here.
                return activity.getString(R.string.stop_recording)
            }
        }
    }
}
