/*
 * Applies a language choice to a StringResources holder. The given tag, or the holder's default
 * when the tag is null, selects one of the bundled string tables. The table, tag, tag hash and
 * layout direction are then written to the holder's flows and states in that order. Unknown tags
 * and the empty tag both get English.
 */
package app.i18n

import app.strings.StringsAfToIt
import app.strings.StringsIwToSq
import app.strings.StringsSrToZu
import androidx.compose.ui.unit.LayoutDirection

/**
 * Switches [resources] to the strings of [languageTag], or of its default language when
 * [languageTag] is null.
 */
class LanguageUpdater(val resources: StringResources, val languageTag: String?) {

    suspend fun update() {
        // A null tag means "en", taken from the holder's defaultLanguage.
        val language = languageTag ?: resources.defaultLanguage

        // Matching is exact and case-sensitive on the whole tag. "zh-Hans" and "zh-Hant" pick the
        // two Chinese variants, and Hebrew and Indonesian use the codes "iw" and "in". A regional
        // tag such as "pt-BR" matches no branch, so it gets English.
        val newStrings: LocalizedStrings = when (language) {
            "zh-Hans" -> StringsSrToZu.chineseSimplified
            "zh-Hant" -> StringsSrToZu.chineseTraditional
            "", "en" -> StringsAfToIt.english
            "af" -> StringsAfToIt.afrikaans
            "am" -> StringsAfToIt.amharic
            "ar" -> StringsAfToIt.arabic
            "az" -> StringsAfToIt.azerbaijani
            "be" -> StringsAfToIt.belarusian
            "bg" -> StringsAfToIt.bulgarian
            "bn" -> StringsAfToIt.bengali
            "bs" -> StringsAfToIt.bosnian
            "ca" -> StringsAfToIt.catalan
            "cs" -> StringsAfToIt.czech
            "da" -> StringsAfToIt.danish
            "de" -> StringsAfToIt.german
            "el" -> StringsAfToIt.greek
            "es" -> StringsAfToIt.spanish
            "et" -> StringsAfToIt.estonian
            "eu" -> StringsAfToIt.basque
            "fa" -> StringsAfToIt.persian
            "fi" -> StringsAfToIt.finnish
            "fr" -> StringsAfToIt.french
            "gl" -> StringsAfToIt.galician
            "gu" -> StringsAfToIt.gujarati
            "hi" -> StringsAfToIt.hindi
            "hr" -> StringsAfToIt.croatian
            "hu" -> StringsAfToIt.hungarian
            "hy" -> StringsAfToIt.armenian
            "in" -> StringsAfToIt.indonesian
            "is" -> StringsAfToIt.icelandic
            "it" -> StringsAfToIt.italian
            "iw" -> StringsIwToSq.hebrew
            "ja" -> StringsIwToSq.japanese
            "ka" -> StringsIwToSq.georgian
            "kk" -> StringsIwToSq.kazakh
            "km" -> StringsIwToSq.khmer
            "kn" -> StringsIwToSq.kannada
            "ko" -> StringsIwToSq.korean
            "ky" -> StringsIwToSq.kyrgyz
            "lo" -> StringsIwToSq.lao
            "lt" -> StringsIwToSq.lithuanian
            "lv" -> StringsIwToSq.latvian
            "mk" -> StringsIwToSq.macedonian
            "ml" -> StringsIwToSq.malayalam
            "mn" -> StringsIwToSq.mongolian
            "mr" -> StringsIwToSq.marathi
            "ms" -> StringsIwToSq.malay
            "my" -> StringsIwToSq.burmese
            "nb" -> StringsIwToSq.norwegianBokmal
            "ne" -> StringsIwToSq.nepali
            "nl" -> StringsIwToSq.dutch
            "or" -> StringsIwToSq.odia
            "pa" -> StringsIwToSq.punjabi
            "pl" -> StringsIwToSq.polish
            "pt" -> StringsIwToSq.portuguese
            "ro" -> StringsIwToSq.romanian
            "ru" -> StringsIwToSq.russian
            "si" -> StringsIwToSq.sinhala
            "sk" -> StringsIwToSq.slovak
            "sl" -> StringsIwToSq.slovenian
            "sq" -> StringsIwToSq.albanian
            "sr" -> StringsSrToZu.serbian
            "sv" -> StringsSrToZu.swedish
            "sw" -> StringsSrToZu.swahili
            "ta" -> StringsSrToZu.tamil
            "te" -> StringsSrToZu.telugu
            "th" -> StringsSrToZu.thai
            "tr" -> StringsSrToZu.turkish
            "uk" -> StringsSrToZu.ukrainian
            "ur" -> StringsSrToZu.urdu
            "uz" -> StringsSrToZu.uzbek
            "vi" -> StringsSrToZu.vietnamese
            "zu" -> StringsSrToZu.zulu
            "fil" -> StringsAfToIt.filipino
            else -> StringsAfToIt.english
        }
        // The table is written first, so anything reacting to the later language, hash or
        // direction writes already reads the new strings.
        resources.localeFlow.value = newStrings
        resources.languageFlow.value = language
        // The requested tag is stored even when the table fell back to English. For example,
        // "pt-BR" is stored as "pt-BR" next to the English table.
        resources.currentLanguage.value = language
        // The hash comes from the chosen table's own languageTag(), not from the requested tag.
        // For an unknown tag it is therefore derived from the English table.
        resources.localeHash.value = newStrings.languageTag().hashCode()

        // Direction is decided from the requested tag through rtlLanguages, not from the table
        // that was selected.
        val layoutDirection = if (language in rtlLanguages) {
            LayoutDirection.Rtl
        } else {
            LayoutDirection.Ltr
        }
        // Layout direction is written last, after the strings and tag it goes with are already in
        // place.
        resources.layoutDirection.value = layoutDirection
    }
}
