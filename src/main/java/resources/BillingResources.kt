/*
 * Declares the billing plan strings as Compose resources, each read as a slice of the single
 * strings_billing.commonMain.cvr file. Each property is built lazily on first access and then
 * reused.
 */
@file:OptIn(InternalResourceApi::class)

package resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getResourceUri

/**
 * The base path that getUri and every item path below join onto. It ends with a slash, so relative
 * paths append directly.
 */
private const val MD = "composeResources/app.fentaria.basis.generated.resources/"

/** The class-path address of the file at [path] among the app's Compose resources. */
fun Res.getUri(path: String): String = getResourceUri(MD + path)

val Res.string.subscription_weekly: StringResource by lazy {
    // ResourceItem takes the byte offset and length of this string's entry in the cvr file; weekly
    // starts at 0 and is 35 bytes long. The empty qualifier set makes it match every
    // configuration.
    StringResource("string:subscription_weekly", "subscription_weekly", setOf(ResourceItem(setOf(), "${MD}values/strings_billing.commonMain.cvr", 0, 35)))
}

val Res.string.subscription_monthly: StringResource by lazy {
    // Each entry starts one byte after the previous one ends: 0 + 35 = 35, so monthly starts at
    // 36. Editing the file means recomputing every later offset.
    StringResource("string:subscription_monthly", "subscription_monthly", setOf(ResourceItem(setOf(), "${MD}values/strings_billing.commonMain.cvr", 36, 40)))
}

val Res.string.subscription_yearly: StringResource by lazy {
    // 36 + 40 + 1 = 77, which keeps the same one-byte spacing.
    StringResource("string:subscription_yearly", "subscription_yearly", setOf(ResourceItem(setOf(), "${MD}values/strings_billing.commonMain.cvr", 77, 35)))
}

val Res.string.subscription_trial_plan: StringResource by lazy {
    StringResource("string:subscription_trial_plan", "subscription_trial_plan", setOf(ResourceItem(setOf(), "${MD}values/strings_billing.commonMain.cvr", 113, 47)))
}

val Res.string.subscription_week_just_format: StringResource by lazy {
    // 113 + 47 + 1 = 161. Every format string follows the same arithmetic.
    StringResource("string:subscription_week_just_format", "subscription_week_just_format", setOf(ResourceItem(setOf(), "${MD}values/strings_billing.commonMain.cvr", 161, 61)))
}

val Res.string.subscription_month_just_format: StringResource by lazy {
    StringResource("string:subscription_month_just_format", "subscription_month_just_format", setOf(ResourceItem(setOf(), "${MD}values/strings_billing.commonMain.cvr", 223, 66)))
}

val Res.string.subscription_per_week_format: StringResource by lazy {
    StringResource("string:subscription_per_week_format", "subscription_per_week_format", setOf(ResourceItem(setOf(), "${MD}values/strings_billing.commonMain.cvr", 290, 56)))
}

val Res.string.subscription_per_month_format: StringResource by lazy {
    StringResource("string:subscription_per_month_format", "subscription_per_month_format", setOf(ResourceItem(setOf(), "${MD}values/strings_billing.commonMain.cvr", 347, 57)))
}

val Res.string.subscription_per_year_format: StringResource by lazy {
    // The last entry runs from 405 to 405 + 56 = 461.
    StringResource("string:subscription_per_year_format", "subscription_per_year_format", setOf(ResourceItem(setOf(), "${MD}values/strings_billing.commonMain.cvr", 405, 56)))
}
