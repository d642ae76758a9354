/*
 * Lets camera code refer to app.util.Logger simply as Logger.
 */
package app.camera

typealias Logger = app.util.Logger
