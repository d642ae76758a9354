package callbacks

/** The merged callback of the given [kind] the release billing store is built with (kind 8). */
class IndexedCallback(@JvmField val kind: Int)
