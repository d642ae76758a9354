/*
 * Sends one Unit into the producer channel at once, then once an hour, until the scope stops being
 * active.
 */
package app.files.ui

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class HourlyTicker(
    private val scope: ProducerScope<Unit>,
) {
    suspend fun run() {
        while (scope.isActive) {
            scope.trySend(Unit)
            delay(3_600_000L) // one hour
        }
    }
}
