package resources

/** The string reader under the name some screens use. */
typealias StringResolver = app.i18n.ResourceReader
