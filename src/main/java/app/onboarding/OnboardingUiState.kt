/*
 * Onboarding UI is either Loading or LocalConfig holding a RemoteConfig; OnboardingUiStateHolder
 * is just another name for this type.
 */
package app.onboarding

import app.camera.RemoteConfig

internal sealed interface OnboardingUiState {
    object Loading : OnboardingUiState

    data class LocalConfig(
        val config: RemoteConfig
    ) : OnboardingUiState {
        override fun toString(): String = "Data(config=$config)"
    }
}

internal typealias OnboardingUiStateHolder = OnboardingUiState
