/*
 * Gives app.video.AppCompose a second name in app.root; both names refer to one type.
 */
package app.root

typealias AppRoot = app.video.AppCompose
