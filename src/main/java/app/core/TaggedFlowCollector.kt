/*
 * Each collector is built with a sink and an integer that is fixed at construction, and that
 * integer picks what every emitted value does to the sink. The actions are: start stylus
 * handwriting, track active interactions, capture one value and abort, persist a boolean
 * preference, record session state, choose a translation language, handle a notification click, or
 * update a float binding. Each branch casts both the value and the sink without checking, so a
 * mismatched type throws. Any discriminator above six falls into the float branch. Suppressing the
 * invisibility errors allows the internal AbortFlowException to be thrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import android.os.Build
import android.view.View
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import bonus.BonusManager
import common.EventTracker
import common.LogCategory
import common.Storage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.withContext
import language.LanguageSync
import logging.Logger
import notification.NotificationCenter
import prefs.BooleanPreference
import session.SessionState
import session.SessionTracker
import translation.TranslateLangs
import ui.ValueBinding

class TaggedFlowCollector(val sink: Any?, val discriminator: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (discriminator == 0) {
            // Starts stylus handwriting on the view (API 34+).
            value as Unit
            val manager = sink as InputManagerWrapper
            if (Build.VERSION.SDK_INT >= 34) {
                StylusHandwriting.start(manager.manager(), manager.view as View)
            }
        } else if (discriminator == 1) {
             // Tracks the currently active interactions.
             val interaction = value as Interaction
             val md = sink as SnapshotStateList<Interaction>
             // Each end event removes the start event it carries. The list therefore keeps only
             // interactions that have begun and not yet ended, and other interaction types leave
             // it unchanged.
             if (interaction is DragInteraction.Start) md.add(interaction)
             else if (interaction is DragInteraction.Stop) md.remove(interaction.start)
             else if (interaction is HoverInteraction.Enter) md.add(interaction)
             else if (interaction is HoverInteraction.Exit) md.remove(interaction.enter)
             else if (interaction is PressInteraction.Press) md.add(interaction)
             else if (interaction is PressInteraction.Release) md.remove(interaction.press)
             else if (interaction is PressInteraction.Cancel) md.remove(interaction.press)
        } else if (discriminator == 2) {
             // Stores the first value and stops collection.
             (sink as Ref.ObjectRef<Any?>).element = value
             // Throwing with this collector as owner ends collection after the first emission. The
             // code that started the collection has to catch it, or it propagates as a failure.
             throw AbortFlowException(this)
        } else if (discriminator == 3) {
             // Persists the flag and publishes it.
             val flag = value as Boolean
             val pref = sink as BooleanPreference
             // The flag is handed to the store before the observable state changes, so observers
             // see a value that has already been written.
             pref.store.putBoolean(pref.key, flag)
             pref.state.value = flag
        } else if (discriminator == 4) {
             // Only the newest session state is kept; each emission replaces the previous one.
             val state = value as SessionState
             (sink as SessionTracker).latest.set(state)
        } else if (discriminator == 5) {
             // Picks the first preferred language that has a translation, falling back to "iw" / "in" for "he" / "id".
             val languages = value as Collection<String>
             val sync = sink as LanguageSync
             val translateLangs = TranslateLangs.all
             var preferLang: String? = null
             for (lang in languages) {
                 // Non-Chinese tags are cut to their part before the first hyphen, except he and
                 // id, which first try the full tag. For example, with languages ["en-US", "fr"]
                 // and translations {"fr"}, "en" is missing, so the loop moves on and picks "fr".
                 preferLang = if (!lang.startsWith("zh")) {
                     if (lang.substringBefore('-') == "he") {
                         if (translateLangs.contains(lang)) lang else if (translateLangs.contains("iw")) "iw" else null
                     } else if (lang.substringBefore('-') != "id") {
                         lang.substringBefore('-').takeIf { translateLangs.contains(it) }
                     } else {
                         if (translateLangs.contains(lang)) lang else if (translateLangs.contains("in")) "in" else null
                     }
                 } else if (lang.contains("Hant") || lang.contains("HK") || lang.contains("TW") || lang.contains("MO")) {
                     // A tag containing Hant, HK, TW or MO tries these variants in listed order
                     // before plain zh. Any other zh tag tries zh-Hans, then zh.
                     listOf("zh-Hant", "zh-HK", "zh-TW", "zh-MO", "zh").firstOrNull { translateLangs.contains(it) }
                 } else {
                     listOf("zh-Hans", "zh").firstOrNull { translateLangs.contains(it) }
                 }
                 // The first match wins. With no match or an empty collection, preferLang stays
                 // null, and that null is still applied.
                 if (preferLang != null) break
             }
             Logger.log(LogCategory.SHIT, "preferLanguages: $languages, translateLangs: $translateLangs, preferLang: $preferLang")
             val resolved = preferLang
             // emit suspends until applyPreferLang has run on the main dispatcher, without a
             // dispatch if it is already on the main thread.
             withContext(Dispatchers.Main.immediate) { sync.applyPreferLang(resolved) }
        } else if (discriminator == 6) {
             // Handles a notification click.
             value as Boolean
             // The pending flag is cleared and bonusShown is reset to zero before the bonus is
             // shown or deferred.
             NotificationCenter.pending.value = false
             EventTracker.instance.log("Notification Click", null)
             val bonus = sink as BonusManager
             val editor = Storage.sp.edit()
             editor.putLong("bonusShown", 0L)
             editor.apply()
             // With nothing attached, the source is stored in pendingSource instead of being shown
             // now.
             if (bonus.attached() != null) {
                 bonus.show("notification")
             } else {
                 bonus.pendingSource = "notification"
             }
        } else {
             // Any Number is accepted; an Int 3 updates the target with 3.0f.
             val floatValue = (value as Number).toFloat()
             (sink as ValueBinding).target.update(floatValue)
        }
    }
}
