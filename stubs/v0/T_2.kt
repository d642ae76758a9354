// Stand-in for the obfuscated name of androidx.compose.ui.semantics.SemanticsPropertyReceiver.
package v0

typealias T_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
