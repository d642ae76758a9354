/*
 * Navigator names the navigation controller, and the other two names both resolve to
 * StartupHandler.
 */
package navigation

typealias Navigator = app.video.NavigationController

/** The merged lambdas of app.paywall.StartupHandler: kind 12 builds NavOptions, kind 13 the graph. */
typealias NavOptionBuilder = app.paywall.StartupHandler

typealias GraphBuilderLambda = app.paywall.StartupHandler
