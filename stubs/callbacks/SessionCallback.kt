// Stands for the legacy text-input adapter's initializeRequest callback type
// ((LegacyTextInputMethodRequest) -> Unit).
package callbacks

typealias SessionCallback = (Any?) -> Unit
