// Stands for androidx.compose.foundation.layout.FillElement, which foundation-layout keeps private
// to its file: the fill modifiers of c_2 as the modifier type compiled code uses.
package androidx.compose.foundation.layout

typealias FillElement = Z.o_2
