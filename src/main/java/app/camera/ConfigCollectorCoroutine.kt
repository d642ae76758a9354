/*
 * Suspends while feeding each user id from the store into UserIdCollector.
 */
package app.camera

import app.billing.SynchronizedStore

class ConfigCollectorCoroutine(public val config : SynchronizedStore) {

    public suspend fun collect(): Unit {
        config.userIdFlow.collect(UserIdCollector)
    }
}
