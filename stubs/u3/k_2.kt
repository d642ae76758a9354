// Stands for the code-scanner library's button click listeners (obfuscated u3.k_2): kind 0
// toggles auto focus, kind 1 the flash of the scanner view.
package u3

import android.view.View

class k_2(private val view: n_2, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) view.setAutoFocusEnabled(!view.autoFocusEnabled) else view.setFlashEnabled(!view.flashEnabled)
    }
}
