/*
 * A fixed, ordered list of language tags, with the two Chinese script variants first and fil last.
 */
package translation

/**
 * The language tags the app has string tables for (app.i18n.LanguageUpdater).
 */
object TranslateLangs {
    /**
     * in and iw are the legacy codes for Indonesian and Hebrew that java.util.Locale reports. The
     * zh entries carry a script subtag.
     */
    val all: List<String> = listOf(
        "zh-Hans", "zh-Hant", "en", "af", "am", "ar", "az", "be", "bg", "bn", "bs", "ca", "cs",
        "da", "de", "el", "es", "et", "eu", "fa", "fi", "fr", "gl", "gu", "hi", "hr", "hu", "hy",
        "in", "is", "it", "iw", "ja", "ka", "kk", "km", "kn", "ko", "ky", "lo", "lt", "lv", "mk",
        "ml", "mn", "mr", "ms", "my", "nb", "ne", "nl", "or", "pa", "pl", "pt", "ro", "ru", "si",
        "sk", "sl", "sq", "sr", "sv", "sw", "ta", "te", "th", "tr", "uk", "ur", "uz", "vi", "zu",
        "fil",
    )
}
