// Stands for the analytics SDK's legacy database storage as its migration calls it: put(table,
// id) removes a migrated row (here: records it), level = the database version.
package storage

class TimestampStore(@JvmField val level: Int) {
    @JvmField
    val removed = ArrayList<Pair<String, Long>>()

    fun put(table: String, id: Long) {
        removed.add(table to id)
    }
}
