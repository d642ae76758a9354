// Stands for an SDK's session state value (SessionState) and the holder of the latest one
// (SessionTracker.latest).
package session

import java.util.concurrent.atomic.AtomicReference

interface SessionState

class SessionTracker {
    @JvmField
    val latest = AtomicReference<SessionState?>(null)
}
