/*
 * all reads FeatureConfig.fileActions again on every access.
 */
package files

import app.files.ui2.FeatureConfig

/** The actions of a file's action sheet. */
object FileActions {
    val all get() = FeatureConfig.fileActions
}
