package viewmodels

import app.video.NavigationController

/** The file viewer's actions run on the navigation controller the screen passes in. */
typealias PreviewViewModel = NavigationController
