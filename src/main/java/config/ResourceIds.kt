/*
 * Keeps a reference to the Res resources object as marker.
 */
package config

import resources.Res

/** The app's resources object; compiled code touches it before reading a string or drawable. */
object ResourceIds {
    val marker: Res = Res
}
