/*
 * Builds a platform label: the platform name, a space, then Build.VERSION.RELEASE.
 */
package app.media

/** The platform the app runs on. */
object Platform {
    val name: String = "android"
}

object AppInfo {
    val platform: String get() = "${Platform.name} ${android.os.Build.VERSION.RELEASE}"
}
