package app.scan

import app.subscription2.logScreen

/** Reports the text recognition screen as shown. */
internal fun DetailEffect() = logScreen("Detail Screen")
