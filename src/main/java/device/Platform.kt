/*
 * Names the running platform. The shared instance is always android, so isIos returns false for
 * it.
 */
package device

/**
 * The platform the app runs on.
 */
class Platform(val name: String) {

    /**
     * Matches "ios" in any letter case.
     */
    fun isIos(): Boolean = name.equals("ios", ignoreCase = true)

    companion object {
        val current = Platform("android")
    }
}
