package app.content

/**
 * A click handler that hands the click on to [action]; [kind] 3 is the onboarding's continue.
 */
class EventDispatcher(@JvmField val action: () -> Unit, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        action()
    }
}
