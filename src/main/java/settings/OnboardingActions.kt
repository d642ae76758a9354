/*
 * Runs a navigation action on navigator, chosen by kind. Kinds 0, 1, 5 and 6 go back and throw a
 * NullPointerException when navigator is null, while kinds 2 and 3 do nothing in that case. Kind 4
 * finishes onboarding, and every other kind opens SettingsScreen.
 */
package settings

import di.ViewModelLocator

import app.subscription.NavOptionsFactory

import main.MainScreen

import navigation.NavOptionBuilder
import navigation.Navigator

/**
 * Click actions that work on [navigator], selected by [kind].
 */
class OnboardingActions(
    @JvmField val navigator: Navigator?,
    @JvmField val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> navigator!!.goBack()
            1 -> navigator!!.goBack()
            2 -> navigator?.goBack()
            3 -> navigator?.goBack()
            4 -> {
                // marks the onboarding as done and opens the main screen
                val viewModel = ViewModelLocator.mainViewModel()
                // The flag is persisted before showOnboarding is cleared and before navigating, so
                // the stored value is already written when the main screen opens.
                viewModel.storage.putBoolean("onboardingShown", true)
                viewModel.showOnboarding.value = false
                val navController = navigator!!.navController
                val builder = NavOptionBuilder(12)
                navController.navigate(MainScreen, NavOptionsFactory.navOptionsOf(builder))
            }
            5 -> navigator!!.goBack()
            6 -> navigator!!.goBack()
            else -> navigator!!.navigate(SettingsScreen)
        }
    }
}
