// Stands for androidx.compose.material3.SheetState.
@file:OptIn(ExperimentalMaterial3Api::class)

package material

import androidx.compose.material3.ExperimentalMaterial3Api

typealias SheetState = androidx.compose.material3.SheetState
