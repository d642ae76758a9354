/*
 * Routes lifecycle events to one of four handlers chosen by kind. The handlers pause and resume a
 * camera controller, forward to a DefaultLifecycleObserver and then an optional second observer,
 * run a start callback once, or pass the event to handler lists taken from a b_2 instance. target
 * and delegate change meaning with kind and are cast on every event, so a pair that does not fit
 * the kind fails with a ClassCastException.
 */
package app.camera

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.b_2
import androidx.lifecycle.d_2
import app.preview.CameraController
import app.startup.StartCallback

// kind 0: camera preview, 1: DefaultLifecycleObserver wrapper,
// 2: one-shot action on ON_START, 3: reflective callbacks of an observer
class LifecycleAdapter(
  private val kind: Int,
  private val target: Any?,
  private val delegate: Any?
) : LifecycleEventObserver {
  constructor(observer: DefaultLifecycleObserver, delegate: LifecycleEventObserver?) : this(1, observer, delegate)
  constructor(target: LifecycleObserver) : this(
    3,
    target,
    d_2.c.let { cache -> cache.a.get(target.javaClass) as b_2? ?: cache.a(target.javaClass, null) }
  )

  override fun onStateChanged(source: LifecycleOwner, event: Event) {
    when (kind) {
      0 -> {
        Log.d("rom", "Camera $event $target")

        val q = delegate as CameraController

        // Only resume and pause reach the controller; other events are just logged.
        when (event) {
          Event.ON_RESUME -> q.onResume()
          Event.ON_PAUSE -> q.onPause()
          else -> Unit
        }
      }
      1 -> {
        val p = target as DefaultLifecycleObserver

        when (event) {
          Event.ON_CREATE -> p.onCreate(source)
          Event.ON_START -> p.onStart(source)
          Event.ON_RESUME -> p.onResume(source)
          Event.ON_PAUSE -> p.onPause(source)
          Event.ON_STOP -> p.onStop(source)
          Event.ON_DESTROY -> p.onDestroy(source)
          Event.ON_ANY -> throw IllegalArgumentException("ON_ANY must not been send by anybody")
        }
        (delegate as LifecycleEventObserver?)?.onStateChanged(source, event)
      }
      2 -> {
        if (event == Event.ON_START) {
          (target as Lifecycle).removeObserver(this)
          (delegate as StartCallback).onStarted()
        }
      }
      else -> {
        val callbackInfo = delegate as b_2
        val handlers = callbackInfo.a
        // Handlers for the specific event run first, then those listed under ON_ANY.
        b_2.a(handlers.get(event) as List<*>?, source, event, target as LifecycleObserver)
        b_2.a(handlers.get(Event.ON_ANY) as List<*>?, source, event, target)
      }
    }
  }
}

/** The camera preview's lifecycle observer is kind 0. */
typealias ScannerLifecycleObserver = LifecycleAdapter
