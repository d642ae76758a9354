// Stands for androidx.compose.runtime.snapshots.SnapshotStateList.
package snapshots

typealias StateList<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
