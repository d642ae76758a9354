package app.scan

data class ResultState(val text: String) : ScanState {
    /**
     * Prints as "Result", dropping the State suffix of the class.
     */
    override fun toString(): String = "Result(text=$text)"
}
