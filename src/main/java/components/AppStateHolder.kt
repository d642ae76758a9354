/*
 * Re-exports state.AppStateHolder in the components package.
 */
package components

typealias AppStateHolder = state.AppStateHolder
