/*
 * SettingsScreen is another name for app.settings.SettingsRoute, not a separate type.
 */
package settings

typealias SettingsScreen = app.settings.SettingsRoute
