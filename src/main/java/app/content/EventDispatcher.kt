/*
 * Wraps an action as a click handler; kind is stored but never read.
 */
package app.content

/**
 * A click handler that hands on to [action]; [kind] 3 is the onboarding's "continue".
 */
class EventDispatcher(private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = action()
}
