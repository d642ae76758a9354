/*
 * Forwards to kotlin.lazy unchanged, giving Java callers a static entry point.
 */
package app.subscription

/** Kotlin's lazy(mode, initializer) under the name Java callers use. */
object LazyUtil {
    @JvmStatic
    fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)
}
