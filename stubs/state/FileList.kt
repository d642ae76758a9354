// Stands for the snapshot list of active interactions (mutableStateListOf<Interaction>()).
package state

typealias FileList = androidx.compose.runtime.snapshots.SnapshotStateList<androidx.compose.foundation.interaction.Interaction>
