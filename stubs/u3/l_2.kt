// Stands for the layout params the code-scanner view adds its children with (obfuscated u3.l_2).
package u3

import android.widget.FrameLayout

class l_2(width: Int, height: Int) : FrameLayout.LayoutParams(width, height)
