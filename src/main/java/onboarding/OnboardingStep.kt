/*
 * Names app.onboarding.FileMenuItem as an onboarding step; no new type is declared.
 */
package onboarding

typealias OnboardingStep = app.onboarding.FileMenuItem
