/*
 * Two small stateless questionnaire composables: AgreementRow puts a checkbox beside two lines of
 * text, the second an underlined link that passes link to onLinkClick, and AgreementButton hands
 * its arguments to PrimaryButton. The caller owns checked and enabled.
 */
package questionnaire

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import app.ui.components.PrimaryButton
import app.ui.theme.AppTheme

/** A box to tick for an agreement: its text, the end of which is the agreement's link. */
@Composable
fun AgreementRow(
    modifier: Modifier,
    checked: Boolean,
    startText: String,
    endText: String,
    link: String,
    onCheckedChange: (Boolean) -> Unit,
    onLinkClick: (String) -> Unit,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // Only the checkbox toggles; the row itself is not clickable, so tapping the text does
        // not.
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        Column {
            Text(startText, color = AppTheme.colors.textPrimary, style = AppTheme.typography.caption)
            // The click passes the given link, so one callback can serve several agreement rows.
            Text(
                endText,
                Modifier.clickable { onLinkClick(link) },
                color = AppTheme.colors.primary,
                style = AppTheme.typography.caption,
                textDecoration = TextDecoration.Underline,
            )
        }
    }
}

/** The questionnaire's Next button. */
@Composable
fun AgreementButton(modifier: Modifier, text: String, enabled: Boolean, onClick: () -> Unit) =
    PrimaryButton(modifier, text, onClick, enabled)
