package app.onboarding

/**
 * The onboarding pages in their order: six video pages, the plans (SUBSCRIPTION) and the
 * notifications page.
 */
enum class FileMenuItem {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH,
    SEVENTH,
    EIGHTH;

    companion object {
        /** The page with the plans on offer. */
        val SUBSCRIPTION: FileMenuItem get() = SEVENTH

        /** The page that asks for the notifications permission. */
        val NOTIFICATIONS: FileMenuItem get() = EIGHTH
    }
}
