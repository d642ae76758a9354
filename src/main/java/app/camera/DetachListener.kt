/*
 * Binds a camera controller to a view's window attachment and an owner's lifecycle in two stages.
 * A kind-0 listener waits for the first attach, registers a kind-0 LifecycleAdapter that forwards
 * resume and pause to the controller, and then installs a kind-1 listener on the attached view. On
 * detach, the kind-1 listener cancels the job held in jobRef, unregisters that adapter and pauses
 * the controller.
 */
package app.camera

import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.preview.CameraController
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

// kind 0 waits for the attach, kind 1 for the following detach
class DetachListener private constructor(
  private val kind: Int,
  private val view: View,
  private val jobRef: Ref.ObjectRef<Job>,
  private val owner: LifecycleOwner,
  private val attached: Any,
  private val callback: CameraController
) : View.OnAttachStateChangeListener {
  constructor(
    view: View, owner: LifecycleOwner,
    attachedView: View,
    callback: CameraController,
    jobRef: Ref.ObjectRef<Job>
  ) : this(0, view, jobRef, owner, attachedView, callback)

  constructor(
    view: View,
    jobRef: Ref.ObjectRef<Job>,
    owner: LifecycleOwner,
    adapter: LifecycleAdapter,
    callback: CameraController
  ) : this(1, view, jobRef, owner, adapter, callback)

  override fun onViewAttachedToWindow(view: View) {
    if (kind == 0) onAttach(view)
  }

  override fun onViewDetachedFromWindow(view: View) {
    if (kind != 0) onDetach(view)
  }

  private fun onAttach(view: View) {
    // The listener removes itself first, so the attach is handled only once.
    this.view.removeOnAttachStateChangeListener(this)
    val attachedView = attached as View
    val callback = callback
    val adapter = LifecycleAdapter(0, attachedView, callback)
    owner.lifecycle.addObserver(adapter)
    // If the view has already left the window, the teardown that onDetach would do runs here at
    // once.
    if (!attachedView.isAttachedToWindow) {
      Log.d("rom", "Camera doOnDetach $attachedView")

      jobRef.element?.cancel(null)
      owner.lifecycle.removeObserver(adapter)
      callback.onPause()
      return
    }
    val listener = DetachListener(attachedView, jobRef, owner, adapter, callback)
    attachedView.addOnAttachStateChangeListener(listener)
  }

  private fun onDetach(view: View) {
    this.view.removeOnAttachStateChangeListener(this)
    Log.d("rom", "Camera doOnDetach $view")

    jobRef.element?.cancel(null)
    // For kind 1, attached holds the adapter that the kind-0 listener registered.
    owner.lifecycle.removeObserver(attached as LifecycleAdapter)
    callback.onPause()
  }
}
