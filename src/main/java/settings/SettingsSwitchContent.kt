package settings

import androidx.compose.runtime.MutableState
import N.k_2
import N.o_2

import components.StateButton

import navigation.Navigator

import androidx.compose.foundation.layout.PaddingValues

/**
 * Content that shows a [StateButton] for [checkedState] whose click runs [navigator]'s action.
 */
class SettingsSwitchContent(
    @JvmField val navigator: Navigator,
    @JvmField val checkedState: MutableState<Boolean>
) : (PaddingValues, o_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        indicator: PaddingValues,
        composer: o_2,
        changed: Int
    ) {
        if (
            (changed and 0x11) == 16 &&
            composer.x()
        ) {
            composer.L()
        } else {
            // The checked value is read on every call, so the button follows changes to
            // checkedState.
            val checked = checkedState.value
            composer.R(-1639854624)
            val navigatorChanged = composer.f(navigator)
            var onClick = composer.G()
            // The click action is rebuilt when composer.f reports a different navigator. Because
            // it uses kind 0, a click calls navigator.goBack().
            if (navigatorChanged || onClick == k_2.a) {
                onClick = OnboardingActions(navigator, 0)
                composer.b0(onClick)
            }
            composer.p(false)
            StateButton.content(checked, onClick as () -> Unit, composer, 0)
        }
    }
}
