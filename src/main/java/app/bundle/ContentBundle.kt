package app.bundle

/** What a result screen shows: its title and its text. */
class ContentBundle(val title: String, val text: String)
