/*
 * Declares that a synced billing store exposes its user id as a flow.
 */
package app.billing

import kotlinx.coroutines.flow.Flow

/**
 * A billing store that keeps its user in step with the store's servers and so has a user id.
 */
interface SynchronizedStore {
    val userIdFlow: Flow<String>
}
