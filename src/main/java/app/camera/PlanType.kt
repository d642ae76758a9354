/*
 * Lists the places where the paywall may name the trial: its title or its benefits.
 */
package app.camera

/** Where the paywall names the trial (remote config "trialTitlePlace"). */
enum class PlanType {
    TITLE,
    BENEFITS,
}
