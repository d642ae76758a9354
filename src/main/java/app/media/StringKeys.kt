/*
 * Holds a single compile-time integer constant, DEFAULT, inlined wherever it is used.
 */
package app.media

object StringKeys {
    const val DEFAULT = 0
}
