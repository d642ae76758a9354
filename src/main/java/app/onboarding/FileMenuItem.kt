/*
 * Fixed order of onboarding pages. SUBSCRIPTION and NOTIFICATIONS are aliases of SEVENTH and
 * EIGHTH, not separate constants.
 */
package app.onboarding

/**
 * The onboarding's pages in order: six video pages, the plans, and the notifications page.
 */
enum class FileMenuItem {
    FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, EIGHTH;

    companion object {
        val SUBSCRIPTION = SEVENTH
        val NOTIFICATIONS = EIGHTH
    }
}
