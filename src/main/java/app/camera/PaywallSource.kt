/*
 * Reads and writes Analytics2.cachedSource, so both names share one stored value.
 */
package app.camera

/** Where the paywall was opened from, for its analytics: Analytics2's cached source. */
object PaywallSource {
    var source: String
        get() = Analytics2.cachedSource
        set(value) {
            Analytics2.cachedSource = value
        }
}
