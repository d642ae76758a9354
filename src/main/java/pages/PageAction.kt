/*
 * Wraps the view model's back navigation as a no-argument click callback for the viewer's top bar.
 */
package pages

import viewmodels.PreviewViewModel

/** Click handler of the viewer's top bar. Kind 6 is the start button: back to the previous screen. */
class PageAction(val viewModel: PreviewViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.back()
    }
}
