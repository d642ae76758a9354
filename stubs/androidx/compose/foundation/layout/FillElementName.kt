// Stands for androidx.compose.foundation.layout.FillElement, which foundation-layout keeps private
// to its file: the fill modifiers of c_2, seen as a Modifier.
package androidx.compose.foundation.layout

typealias FillElement = androidx.compose.ui.Modifier
