package app.content

/** The current page, as the compiled pager body reads it. */
internal fun C.e.j(): Int = currentPage
