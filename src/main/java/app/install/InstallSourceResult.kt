package app.install

/** What the install-referrer client reported: the referrer text and the installing store. */
data class InstallSourceResult(val referrer: String?, val source: String?)
