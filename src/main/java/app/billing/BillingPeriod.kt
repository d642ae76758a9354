package app.billing

/**
 * The length of one paid period, shortest first (the order sorting and comparisons rely on).
 */
enum class BillingPeriod { WEEK, MONTH, YEAR }
