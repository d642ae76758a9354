/*
 * StartRoute names ContentRoute, and SubscriptionScreen names the classic paywall route.
 */
package subscription

typealias StartRoute = app.content.ContentRoute

typealias SubscriptionScreen = app.subscription2.ClassicPaywallRoute
