// Stands for the code-scanner library's ViewFinderView (obfuscated u3.v_2): u and v are the frame's
// width and height ratio, a(width, height) lays the frame out again.
package u3

import android.content.Context
import android.view.View

class v_2(context: Context) : View(context) {
    var u = 1f
    var v = 1f

    fun a(width: Int, height: Int) {}
}
