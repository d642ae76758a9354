package navigation

typealias Navigator = app.video.NavigationController
