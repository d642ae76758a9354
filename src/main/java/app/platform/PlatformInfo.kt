package app.platform

/** The platform the app runs on: Android here, never iOS. */
class PlatformInfo private constructor() {
    fun isIos(): Boolean = false

    companion object {
        val current = PlatformInfo()
    }
}
