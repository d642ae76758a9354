// Stands for androidx.compose.foundation.layout.FillElement, which foundation-layout keeps private
// to its file: the fill modifiers of SizeModifiers, seen as a Modifier.
package androidx.compose.foundation.layout

typealias FillElement = androidx.compose.ui.Modifier
