// Stands for androidx.compose.ui.text.input.ImeAction (a value over Int).
package input

class ActionCode(@JvmField val value: Int)
