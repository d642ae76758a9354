package app.strings

/**
 * Configuration of the string providers, touched before the string resources are set up. The
 * tables here need no settings of their own.
 */
object ProviderConfig
