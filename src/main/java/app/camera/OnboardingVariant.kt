/*
 * Lists the onboarding variants the config can choose; DEFAULT is the only one.
 */
package app.camera

/** Which onboarding the remote config picks (remote config "onboarding"). */
enum class OnboardingVariant {
    DEFAULT,
}
