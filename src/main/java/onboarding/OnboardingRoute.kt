/*
 * Two names for app.onboarding.PaywallRoute, so both onboarding names denote one type.
 */
package onboarding

typealias OnboardingRoute = app.onboarding.PaywallRoute

typealias OnboardingScreen = app.onboarding.PaywallRoute
