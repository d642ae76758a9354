package onboarding

/** The onboarding pages, as the compiled pager reads them. */
typealias OnboardingStep = app.onboarding.FileMenuItem
