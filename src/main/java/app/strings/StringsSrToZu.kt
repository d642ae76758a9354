/*
 * Holds the tables for sr to zu plus both Chinese scripts. Each is a fixed companion value that
 * pairs its tag with the shared englishTexts map, so all of them hold the English texts.
 */
package app.strings

import app.i18n.LocalizedStrings

/**
 * The string tables of the languages sr to zu, with Chinese. A language whose translation is not in the tree
 * has its own tag and the English texts.
 */
class StringsSrToZu private constructor(tag: String, texts: Map<String, String>) : LocalizedStrings(tag, texts) {

    companion object {
        /**
         * The Chinese tags carry a script subtag, Hans or Hant. zh-Hans is the exact spelling that
         * supportedLanguages uses and that ScanViewModel maps to the Chinese recognizer options.
         */
        val chineseSimplified = StringsSrToZu("zh-Hans", englishTexts)
        val chineseTraditional = StringsSrToZu("zh-Hant", englishTexts)
        val serbian = StringsSrToZu("sr", englishTexts)
        val swedish = StringsSrToZu("sv", englishTexts)
        val swahili = StringsSrToZu("sw", englishTexts)
        val tamil = StringsSrToZu("ta", englishTexts)
        val telugu = StringsSrToZu("te", englishTexts)
        val thai = StringsSrToZu("th", englishTexts)
        val turkish = StringsSrToZu("tr", englishTexts)
        val ukrainian = StringsSrToZu("uk", englishTexts)
        val urdu = StringsSrToZu("ur", englishTexts)
        val uzbek = StringsSrToZu("uz", englishTexts)
        val vietnamese = StringsSrToZu("vi", englishTexts)
        val zulu = StringsSrToZu("zu", englishTexts)
    }
}
