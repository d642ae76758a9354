package app.actions

/** The navigation click actions (kinds 2 and 3 go back when there is a navigator). */
typealias NavigatorAction = settings.OnboardingActions
