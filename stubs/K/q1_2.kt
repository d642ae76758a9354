// Stands for androidx.compose.material.SnackbarHostState (the root Scaffold is material's).
package K

typealias q1_2 = androidx.compose.material.SnackbarHostState
