// Stands for androidx.compose.foundation.interaction types: Interaction and the start/end pairs
// of drag, hover and press interactions.
package interaction

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

typealias InteractionEvent = Interaction
typealias StartEvent = DragInteraction.Start
typealias EndEvent = DragInteraction.Stop
typealias EnterEvent = HoverInteraction.Enter
typealias ExitEvent = HoverInteraction.Exit
typealias PressEvent = PressInteraction.Press
typealias ReleaseEvent = PressInteraction.Release
typealias CancelEvent = PressInteraction.Cancel
