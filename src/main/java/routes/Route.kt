/*
 * Names app.video.NavRoute Route; the two names denote one type.
 */
package routes

typealias Route = app.video.NavRoute
