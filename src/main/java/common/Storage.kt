/*
 * Alias of app.camera.AppPreferences under the name Storage.
 */
package common

typealias Storage = app.camera.AppPreferences
