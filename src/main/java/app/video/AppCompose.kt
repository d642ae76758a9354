package app.video

/**
 * The app's Compose root: the state the root composables share, made by MainActivity before it
 * sets its content.
 */
class AppCompose
