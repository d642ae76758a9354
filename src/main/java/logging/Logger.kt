/*
 * Makes app.util.Logger importable from the logging package under the same name.
 */
package logging

typealias Logger = app.util.Logger
