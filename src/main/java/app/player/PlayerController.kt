/*
 * Exposes app.video.VideoView under the app.player package.
 */
package app.player

typealias PlayerController = app.video.VideoView
