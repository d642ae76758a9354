package app.onboarding

import app.camera.RemoteConfig

internal data class OnboardingUiState(
    val config: RemoteConfig
) : OnboardingUiStateHolder {
    /**
     * Prints as "Data(...)" rather than under the class name.
     */
    override fun toString(): String = "Data(config=$config)"
}
