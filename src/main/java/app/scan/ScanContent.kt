/*
 * Code that holds only a ScanContent can read nothing but the raw text.
 */
package app.scan

/** A parsed scanned code; value is the raw text it was parsed from. */
interface ScanContent {
    val value: String
}
