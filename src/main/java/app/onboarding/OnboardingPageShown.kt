/*
 * Raises the root's like-the-app dialog flag; AppStateProvider's event dialog clears it again.
 */
package app.onboarding

import events.AppEvents

/** The effect of the page that asks whether the user likes the app: the root shows the dialog. */
internal suspend fun onOnboardingPageShown() {
    AppEvents.eventDialogVisible.value = true
}
