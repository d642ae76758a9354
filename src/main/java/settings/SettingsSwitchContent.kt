/*
 * Composes a StateButton that reflects checkedState and whose click runs OnboardingActions kind 0,
 * that is navigator.goBack(). The click action is remembered and rebuilt only when navigator
 * changes.
 */
package settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import components.StateButton

import navigation.Navigator

import androidx.compose.foundation.layout.PaddingValues

/**
 * Content that shows a [StateButton] for [checkedState] whose click runs [navigator]'s action.
 */
class SettingsSwitchContent(
    @JvmField val navigator: Navigator,
    @JvmField val checkedState: MutableState<Boolean>
) : (PaddingValues, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        indicator: PaddingValues,
        composer: Composer,
        changed: Int
    ) {
        // Skips only when bit 4 of changed is set, bit 0 is clear and the composer reports
        // skipping.
        if (
            (changed and 0x11) == 16 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            // Reading the state value during composition makes this content recompose whenever
            // checkedState changes.
            val checked = checkedState.value
            composer.startReplaceGroup(-1639854624)
            val navigatorChanged = composer.changed(navigator)
            var onClick = composer.rememberedValue()
            // Unlike the legal-link rows, this check uses changed rather than changedInstance, so
            // the action is rebuilt when navigator compares unequal to the stored value.
            if (navigatorChanged || onClick == Composer.Empty) {
                onClick = OnboardingActions(navigator, 0)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            StateButton.content(checked, onClick as () -> Unit, composer, 0)
        }
    }
}
