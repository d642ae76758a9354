/*
 * Checks FeedbackHelper.formatString with a grouped price and a null argument.
 */
package app.media

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class FeedbackHelperFormatTest {
    @Test
    fun formatsPricesAndNullArguments() {
        val saved = Locale.getDefault()
        // The default locale is process-wide: US fixes the separators, and finally restores the
        // saved one.
        Locale.setDefault(Locale.US)
        try {
            assertEquals("1,234.50", FeedbackHelper.formatString("%,.2f", 1234.5))
            assertEquals("3 pages of null", FeedbackHelper.formatString("%d pages of %s", 3, null))
        } finally {
            Locale.setDefault(saved)
        }
    }
}
