/*
 * Holds fixed LocalizedStrings tables for the tags iw to sq, built once in the companion through
 * the private constructor. Every table receives the englishTexts map from StringsAfToIt.kt, so
 * each tag carries the same English texts, and any change to that map reaches them all.
 */
package app.strings

import app.i18n.LocalizedStrings

/**
 * The string tables of the languages iw to sq. A language whose translation is not in the tree
 * has its own tag and the English texts.
 */
class StringsIwToSq private constructor(tag: String, texts: Map<String, String>) : LocalizedStrings(tag, texts) {

    companion object {
        /**
         * Hebrew uses the older ISO 639 code iw, not he.
         */
        val hebrew = StringsIwToSq("iw", englishTexts)
        /**
         * ja and ko also appear in supportedLanguages, where ScanViewModel picks the Japanese and
         * Korean recognizer options for them.
         */
        val japanese = StringsIwToSq("ja", englishTexts)
        val georgian = StringsIwToSq("ka", englishTexts)
        val kazakh = StringsIwToSq("kk", englishTexts)
        val khmer = StringsIwToSq("km", englishTexts)
        val kannada = StringsIwToSq("kn", englishTexts)
        val korean = StringsIwToSq("ko", englishTexts)
        val kyrgyz = StringsIwToSq("ky", englishTexts)
        val lao = StringsIwToSq("lo", englishTexts)
        val lithuanian = StringsIwToSq("lt", englishTexts)
        val latvian = StringsIwToSq("lv", englishTexts)
        val macedonian = StringsIwToSq("mk", englishTexts)
        val malayalam = StringsIwToSq("ml", englishTexts)
        val mongolian = StringsIwToSq("mn", englishTexts)
        val marathi = StringsIwToSq("mr", englishTexts)
        val malay = StringsIwToSq("ms", englishTexts)
        val burmese = StringsIwToSq("my", englishTexts)
        val norwegianBokmal = StringsIwToSq("nb", englishTexts)
        val nepali = StringsIwToSq("ne", englishTexts)
        val dutch = StringsIwToSq("nl", englishTexts)
        val odia = StringsIwToSq("or", englishTexts)
        val punjabi = StringsIwToSq("pa", englishTexts)
        val polish = StringsIwToSq("pl", englishTexts)
        /**
         * pt appears in supportedLanguages too, and ScanViewModel reads it with the default Latin
         * recognizer.
         */
        val portuguese = StringsIwToSq("pt", englishTexts)
        val romanian = StringsIwToSq("ro", englishTexts)
        val russian = StringsIwToSq("ru", englishTexts)
        val sinhala = StringsIwToSq("si", englishTexts)
        val slovak = StringsIwToSq("sk", englishTexts)
        val slovenian = StringsIwToSq("sl", englishTexts)
        val albanian = StringsIwToSq("sq", englishTexts)
    }
}
