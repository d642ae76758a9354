/*
 * Wraps a bound method reference as a single Function1, where the kind field selects what invoke
 * does with the receiver and the argument. Several kinds pass the argument to one method: a
 * subscribe click, a customer info update, a job cancel, or a count written into a TimestampStore
 * under its lock. Other kinds turn a Compose key event into committed text or an editing command,
 * move focus into or around an embedded Android view, or build an HTTP client from a shared
 * prototype with optional timeouts. Each kind casts receiver and argument to its own types, so a
 * mismatched pairing throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalComposeUiApi::class)

package app.content

import F.r0_2
import J.O_2
import M0.y_2
import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.text.input.CommitTextCommand
import app.billing.OfferItem
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import g7.CancellableJob
import java.util.concurrent.TimeUnit
import l6.F_2
import l6.J_2
import storage.TimestampStore
import app.subscription2.SubscriptionViewModel
import y0.u_2

/**
 * The other constructor arguments go to r_2, and receiver is read back from it in invoke. The
 * receiver must therefore hold the type that the branch chosen by kind casts to.
 */
class FunctionReferenceAdapter(
        arity: Int,
        receiver: Any?,
        ownerClass: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        val kind: Int
) : kotlin.jvm.internal.r_2(arity, flags, ownerClass, receiver, name, signature), Function1<Any?, Any?> {

    /**
     * Locks on the store itself, as kinds 5 and 7 do, so these writes to one TimestampStore do not
     * interleave. It returns Unit whatever the store does.
     */
    private fun recordIdentify(argument: Any?): Any? {
        val timestamp = (argument as Number).toLong()
        val store = this.receiver as TimestampStore
        synchronized(store) {
            store.put("identifys", timestamp)
        }
        return Unit
    }

    private fun recordIdentifyInterceptor(argument: Any?): Any? {
        val timestamp = (argument as Number).toLong()
        val store = this.receiver as TimestampStore
        synchronized(store) {
            // The timestamp is written only when store.level is 4 or more. At lower levels the
            // call still casts the argument and returns Unit but writes nothing.
            if (store.level >= 4) {
                store.put("identify_interceptor", timestamp)
            }
        }
        return Unit
    }

    override fun invoke(argument: Any?): Any? {
        // rect and handled start as null and false, so a Boolean-returning branch that finds
        // nothing to do returns false.
        var rect: Rect? = null
        var handled = false
        return when (kind) {
            0 -> {
                val offer = argument as OfferItem
                (receiver as SubscriptionViewModel).onSubscribeClick(offer)
                Unit
            }
            // Produces either one committed character or, failing that, a command looked up from
            // the event. Returns true only when the event was consumed.
            1 -> {
                val nativeEvent = (argument as KeyEvent).nativeKeyEvent
                val input = receiver as r0_2
                val commit: CommitTextCommand?
                if (nativeEvent.action == 0 && !Character.isISOControl(nativeEvent.unicodeChar)) {
                    val combiner = input.i
                    val unicodeChar = nativeEvent.unicodeChar
                    val codePoint: Int?
                    // A dead key is remembered and combined with the next typed character.
                    if ((0x80000000.toInt() and unicodeChar) != 0) {
                        combiner.a = unicodeChar and 0x7fffffff
                        codePoint = null
                    } else {
                        val deadKey = combiner.a
                        if (deadKey != null) {
                            combiner.a = null
                            val deadChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar)
                            var combined: Int? = deadChar
                            // getDeadChar returns 0 when the pair has no combined form. The typed
                            // character is then committed alone and the remembered accent is
                            // dropped.
                            if (deadChar == 0) {
                                combined = null
                            }
                            codePoint = combined ?: unicodeChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    if (codePoint != null) {
                        // A code point outside the BMP becomes a two-char surrogate pair here. The
                        // 1 places the cursor just after the inserted text.
                        val text = StringBuilder().appendCodePoint(codePoint).toString()
                        commit = CommitTextCommand(text, 1)
                    } else {
                        commit = null
                    }
                } else {
                    commit = null
                }
                val undo = input.f
                val editable = input.d
                if (commit != null) {
                    // When input.d is false a commit is dropped and handled stays false. After a
                    // successful commit undo.a is cleared.
                    if (editable) {
                        input.a(listOf(commit))
                        undo.a = null
                        handled = true
                    }
                } else if (p0.c_2.b(nativeEvent) == 2) {
                    val command = input.j.g(nativeEvent)
                    // A found command runs when command.a() is false, or when input.d is true.
                    if (command != null && (!command.a() || editable)) {
                        val consumed = kotlin.jvm.internal.Ref.BooleanRef()
                        // consumed starts true and is handed to the action built by E1.l_2, so the
                        // branch returns whatever that action leaves in it.
                        consumed.element = true
                        val action = E1.l_2(command, input, consumed, 4)
                        val processor = input.a.d()
                        val value = input.c
                        val state = input.g
                        // The command edits a fresh O_2 built over the current value. input.k is
                        // called only if editor.f differs from value.b by G0.L.a, or if editor.g
                        // differs from value.a, so an edit that changes nothing sends no update.
                        val editor = O_2(value, state, processor, undo)
                        action.invoke(editor)
                        if (!G0.L.a(editor.f, value.b) || editor.g != value.a) {
                            val selection = editor.f
                            val newValue = y_2.a(value, editor.g, selection, 4)
                            input.k.invoke(newValue)
                        }
                        val h = input.h
                        // input.h, when present, has f set after any command runs, even one that
                        // changed nothing.
                        if (h != null) {
                            h.f = true
                        }
                        handled = consumed.element
                    }
                }
                handled
            }
            2 -> {
                val customerInfo = argument as CustomerInfo
                (receiver as UpdatedCustomerInfoListener).onReceived(customerInfo)
                Unit
            }
            3 -> {
                val direction = (argument as e0.c_2).a
                val node = receiver as V0.p_2
                val view = V0.k_2.c(node)
                val result: FocusRequester
                // If the view or a descendant already has focus, Default is returned without
                // moving focus. Otherwise Default or Cancel reflects whether e0.f_2.E succeeded.
                if (!view.isFocused && !view.hasFocus()) {
                    val focusOwner = (x0.InteropNodeOwner.requireOwner(node) as u_2).focusOwner
                    val hostView = x0.InteropNodeOwner.requireOwner(node) as View
                    result = if (e0.f_2.E(view, e0.f_2.J(direction), V0.k_2.b(focusOwner, hostView, view))) FocusRequester.Default else FocusRequester.Cancel
                } else {
                    result = FocusRequester.Default
                }
                result
            }
            4 -> {
                val direction = (argument as e0.c_2).a
                val node = receiver as V0.p_2
                val view = V0.k_2.c(node)
                val result: FocusRequester
                // A view without focus returns Default and focus is left untouched.
                if (!view.hasFocus()) {
                    result = FocusRequester.Default
                } else {
                    val focusOwner = (x0.InteropNodeOwner.requireOwner(node) as u_2).focusOwner
                    val hostView = x0.InteropNodeOwner.requireOwner(node) as View
                    // A view that is not a ViewGroup has no children to search, so focus goes back
                    // to the host. A refused requestFocus throws IllegalStateException.
                    if (view !is ViewGroup) {
                        if (!hostView.requestFocus()) {
                            throw IllegalStateException("host view did not take focus")
                        }
                        result = FocusRequester.Default
                    } else {
                        val focusedRect = V0.k_2.b(focusOwner, hostView, view)
                        val androidDirection = e0.f_2.J(direction)
                        val intValue: Int
                        if (androidDirection != null) {
                            intValue = androidDirection
                        } else {
                            // When J yields no direction, 130 is used as the search direction.
                            intValue = 130
                        }
                        val finder = FocusFinder.getInstance()
                        val focusedChild = node.B
                        val next: View?
                        if (focusedChild != null) {
                            next = finder.findNextFocus(hostView as ViewGroup, focusedChild, intValue)
                        } else {
                            next = finder.findNextFocusFromRect(hostView as ViewGroup, focusedRect, intValue)
                        }
                        // A candidate is taken only if V0.k_2.a accepts it. Then Cancel is returned,
                        // and in every other case focus returns to the host.
                        if (next != null && V0.k_2.a(view, next)) {
                            next.requestFocus(intValue, focusedRect)
                            result = FocusRequester.Cancel
                        } else {
                            if (!hostView.requestFocus()) {
                                throw IllegalStateException("host view did not take focus")
                            }
                            result = FocusRequester.Default
                        }
                    }
                }
                result
            }
            5 -> {
                // Same locking as recordIdentify, but under the events key.
                val eventCount = (argument as Number).toLong()
                val store = receiver as TimestampStore
                synchronized(store) {
                    store.put("events", eventCount)
                }
                Unit
            }
            6 -> recordIdentify(argument)
            7 -> recordIdentifyInterceptor(argument)
            8 -> {
                // Passes the Throwable to cancel on the receiver and returns Unit.
                val err = argument as Throwable
                (receiver as CancellableJob).cancel(err)
                Unit
            }
            // Builds a new y7.p_2 from a builder filled field by field from the shared prototype
            // k6.h_2.w, so the prototype itself is only read. The order matters: a fresh
            // Dispatcher replaces the copied one, then config.a may change the builder, and the
            // timeouts go last so they override both.
            9 -> {
                val timeouts = argument as F_2?
                val config = (receiver as k6.h_2).r
                val prototype = k6.h_2.w.value as y7.p_2
                val builder = y7.o_2()
                builder.a = prototype.o
                builder.b = prototype.p
                // These lists are appended to, not replaced, so the prototype's entries are added
                // to whatever the new builder already holds.
                builder.c.addAll(prototype.q)
                builder.d.addAll(prototype.r)
                builder.e = prototype.s
                builder.f = prototype.t
                builder.g = prototype.u
                builder.h = prototype.v
                builder.i_2 = prototype.w
                builder.j = prototype.x
                builder.k = prototype.y
                builder.l = prototype.z
                builder.m = prototype.A
                builder.n = prototype.B
                builder.o = prototype.C
                builder.p = prototype.D
                builder.q = prototype.E
                builder.r = prototype.F
                builder.s = prototype.G
                builder.t = prototype.H
                builder.u = prototype.I
                builder.v = prototype.J
                builder.w = prototype.K
                builder.x = prototype.L
                builder.y = prototype.M
                builder.z = prototype.N
                val dispatcher = okhttp3.Dispatcher()
                builder.a = dispatcher
                config.a.invoke(builder)
                // A null argument keeps the timeouts from the prototype and config.a. A null field
                // inside it keeps just that setting.
                if (timeouts != null) {
                    // Long.MAX_VALUE stands for no timeout, which the builder expresses as 0.
                    val connectTimeout = timeouts.b
                    val noTimeout = 0L
                    if (connectTimeout != null) {
                        val millis = connectTimeout.toLong()
                        val logger = J_2.a
                        // Example: 5000 gives a 5000 ms connect timeout.
                        val connectMillis = if (millis == Long.MAX_VALUE) 0L else millis
                        builder.v = z7.b_2.b(connectMillis, TimeUnit.MILLISECONDS)
                    }
                    // One socket value sets both builder.w and builder.x, each with the same
                    // conversion as the connect timeout.
                    val socketTimeout = timeouts.c
                    if (socketTimeout != null) {
                        val millis = socketTimeout.toLong()
                        val logger = J_2.a
                        val readMillis = if (millis == Long.MAX_VALUE) 0L else millis
                        builder.w = z7.b_2.b(readMillis, TimeUnit.MILLISECONDS)
                        val writeMillis = if (millis != Long.MAX_VALUE) millis else noTimeout
                        builder.x = z7.b_2.b(writeMillis, TimeUnit.MILLISECONDS)
                    }
                }
                y7.p_2(builder)
            }
            10 -> {
                val action = argument as Function0<*>
                val events = (receiver as u_2).E0
                // events.c is called only when events.i(action) returns false. For an action where
                // i returns true the call does nothing.
                if (!events.i(action)) {
                    events.c(action)
                }
                Unit
            }
            else -> {
                val direction = (argument as e0.c_2).a
                val host = receiver as u_2
                // Directions for which e0.c_2.a matches 7 or 8 return false at once. Any other
                // direction must map through e0.f_2.J, or the branch throws IllegalStateException.
                if (!e0.c_2.a(direction, 7) && !e0.c_2.a(direction, 8)) {
                    val androidDirection = e0.f_2.J(direction)
                        ?: throw IllegalStateException("Invalid focus direction")
                    val intValue = androidDirection.toInt()
                    val focusedRect = host.u()
                    // With a rectangle from host.u, the search starts from that rectangle.
                    // Otherwise it starts from the view that currently has focus inside host.
                    if (focusedRect != null) {
                        rect = focusedRect.toAndroidRect()
                    }
                    val finder = FocusFinder.getInstance()
                    val nextFocus: View?
                    if (rect == null) {
                        nextFocus = finder.findNextFocus(host, host.findFocus(), intValue)
                    } else {
                        nextFocus = finder.findNextFocusFromRect(host, rect, intValue)
                    }
                    // With no candidate, handled stays false. Otherwise the result of e0.f_2.E on
                    // the candidate is returned.
                    if (nextFocus != null) {
                        handled = e0.f_2.E(nextFocus, intValue, rect)
                    }
                }
                handled
            }
        }
    }
}
