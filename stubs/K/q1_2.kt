// Stands for material3 SnackbarHostState.
package K

typealias q1_2 = androidx.compose.material3.SnackbarHostState
