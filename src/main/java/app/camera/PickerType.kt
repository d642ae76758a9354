/*
 * Gives FilePicker.Type two names, one for its picker role and one for its image-source role.
 */
package app.camera

import app.fentaria.basis.utils.FilePicker

/** The feature's picker and the file's source are one enum. */
typealias PickerType = FilePicker.Type
typealias ImageSource = FilePicker.Type
