/*
 * Returns the shared AppStateHolder from its getInstance.
 */
package di

import state.AppStateHolder

/**
 * Hands out the app-wide state holders.
 */
object ViewModelLocator {
    fun mainViewModel(): AppStateHolder = AppStateHolder.getInstance()
}
