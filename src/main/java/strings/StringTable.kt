package strings

/** The strings of one language under the name the settings actions use. */
typealias StringTable = app.i18n.LocalizedStrings
