// Stands for Compose's ComposeDragShadowBuilder(density, decorationSize, drawDragDecoration): the
// drag shadow a drag-and-drop start hands to the view.
package c0

import android.view.View

class a_2(
    @JvmField val density: Any,
    @JvmField val decorationSize: Long,
    @JvmField val drawDragDecoration: (Nothing) -> Any?,
) : View.DragShadowBuilder()
