/*
 * Creates the view for an AndroidView. It converts the dp sizes to pixels, builds a TextView and
 * hands it to the callback before returning it.
 */
package views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Makes the view of [text], [width] wide within a container [containerWidth] wide (both in dp),
 * and hands it to [onCreated].
 */
class SizedViewFactory(
    private val text: String,
    private val width: Float,
    private val containerWidth: Float,
    private val onCreated: Function1<*, *>,
) : (Context) -> View {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(context: Context): View {
        val density = context.resources.displayMetrics.density
        val view = TextView(context)
        view.text = text
        // Width 100 dp at density 2.5 gives 250 px; toInt drops any fraction.
        view.layoutParams = ViewGroup.LayoutParams((width * density).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // The start padding is half of the leftover width: a 300 dp container and a 100 dp width
        // at density 2 give (300 − 100) / 2 × 2 = 200 px.
        view.setPadding(((containerWidth - width) / 2 * density).toInt(), 0, 0, 0)
        (onCreated as (View) -> Any?)(view)
        return view
    }
}
