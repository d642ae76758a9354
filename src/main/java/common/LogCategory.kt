/*
 * Alias of app.camera.LogCategory for the common package.
 */
package common

typealias LogCategory = app.camera.LogCategory
