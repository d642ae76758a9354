/*
 * Builds the language dialog's body as a composable lambda. It lists supportedLanguages in a
 * scrolling column and names each one in its own language with the first letter capitalised. The
 * entry equal to the view model's languageCode is shown in bold. A click hands the entry's code to
 * CallbackLambda kind 0 together with the dialog flag.
 */
package app.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.scan.CallbackLambda
import app.scan.ScanViewModel
import app.scan.supportedLanguages
import java.util.Locale

/**
 * The language dialog's content: each language the text can be recognised in, by its own name,
 * the current one in bold. Choosing one runs CallbackLambda kind 0.
 */
fun ResultCallbackContent(viewModel: ScanViewModel, showDialog: MutableState<Boolean>): @Composable () -> Unit = {
    Surface(shape = RoundedCornerShape(8.dp)) {
        // Scrolling lets a long list fit inside the dialog; the vertical padding sits inside the
        // scrolled content.
        Column(Modifier.verticalScroll(rememberScrollState()).padding(vertical = 8.dp)) {
            for (code in supportedLanguages) {
                // The code "de", for example, gives a German locale, whose name for itself is
                // "Deutsch".
                val locale = Locale.forLanguageTag(code)
                // Some languages name themselves in lower case, so the first letter is
                // capitalised; "français", for example, becomes "Français". clickable comes before
                // padding, so the whole padded row takes the click.
                Text(
                    locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) },
                    Modifier.fillMaxWidth()
                        .clickable { CallbackLambda(0, viewModel, showDialog)(code) }
                        .padding(horizontal = 24.dp, vertical = 12.dp),
                    fontWeight = if (code == viewModel.languageCode) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}
