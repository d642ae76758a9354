package app.camera

import android.content.DialogInterface
import app.player.PlayerController

class DialogClickListener(val target: Any, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // kinds 0 and 1 run a callback, any other kind notifies the player's completion listener
        when (kind) {
            // For kinds 0 and 1 the target must be a Function0, otherwise the cast throws. The
            // return value is ignored.
            0 -> (target as Function0<*>).invoke()
            1 -> (target as Function0<*>).invoke()
            else -> {
                // Any other kind requires a PlayerController target.
                val player = target as PlayerController
                player.onCompletionListener?.onCompletion(player.mediaPlayer)
            }
        }
    }
}
