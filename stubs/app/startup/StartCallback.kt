// Stands for the lifecycle-viewmodel-savedstate internals LifecycleAdapter kind 2 calls on ON_START:
// the SavedStateRegistry's runOnNextRecreation, here onStarted.
package app.startup

fun interface StartCallback {
    fun onStarted()
}
