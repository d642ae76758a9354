package app.camera

/** Held by StorageHelper; nothing reads members of it. */
object CameraController
