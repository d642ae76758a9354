package app.preview

/** The code scanner that runs the camera preview: onResume starts it, onPause releases it. */
typealias CameraController = u3.i
