/*
 * Holds one language's tag and its key-to-text table, where lookup is a plain map read.
 * rtlLanguages lists the tags that are laid out right to left.
 */
package app.i18n

/**
 * The strings of one language: its tag and its texts by key. The tables are in app.strings.
 */
open class LocalizedStrings(private val tag: String, private val texts: Map<String, String>) {

    fun languageTag(): String = tag

    /**
     * Returns the text for [key], or null when this language has none.
     */
    fun get(key: String): String? = texts[key]
}

/**
 * Tags of the languages written right to left, as LanguageUpdater receives them.
 */
val rtlLanguages: Set<String> = setOf("ar", "fa", "iw", "ur")
