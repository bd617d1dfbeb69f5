/*
 * Lays out an update prompt in a ConstraintLayout, with the illustration, title and message
 * stacked from the top and the action buttons pinned to the bottom. Only ValidationState.OPTIONAL
 * counts as optional. Any other value, including a null updateVersionState, takes the required
 * path, with its own message and button text and no later button. The update button passes the
 * state it received, possibly null, back through onUpdate.
 */
package payment.options

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import com.callavo.R
import app.ui.components.PrimaryButton
import app.ui.components.UpdateIllustration
import app.ui.theme.AppTheme
import app.updateversion.UpdateVersionState
import app.updateversion.model.ValidationState

@Composable
fun UpdateDialog(
    updateVersionState: UpdateVersionState?,
    onUpdate: (UpdateVersionState?) -> Unit,
    onLater: () -> Unit
) {
    ConstraintLayout {
        // laterButton is always created, but it is only constrained and composed when the update
        // is optional.
        val (image, title, message, updateButton, laterButton) = createRefs()

        UpdateIllustration(
            Modifier
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    // Both the image and the update button fill the width, so centering the image
                    // on the button keeps it in the horizontal middle.
                    centerHorizontallyTo(updateButton)
                }
                .fillMaxWidth()
        )

        Text(
            text = stringResource(R.string.update_title),
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(image.bottom)
                }
                .fillMaxWidth(),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title
        )

        Text(
            text = stringResource(
                if (updateVersionState?.validationState == ValidationState.OPTIONAL) {
                    R.string.update_optional_message
                } else {
                    R.string.update_required_message
                }
            ),
            modifier = Modifier
                .constrainAs(message) {
                    top.linkTo(title.bottom)
                }
                .fillMaxWidth(),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body
        )

        PrimaryButton(
            Modifier
                .constrainAs(updateButton) {
                    // When optional, the update button sits directly above the later button. When
                    // required, it takes the bottom slot itself, because no later button is
                    // composed.
                    if (updateVersionState?.validationState == ValidationState.OPTIONAL) {
                        bottom.linkTo(laterButton.top)
                    } else {
                        bottom.linkTo(parent.bottom)
                    }
                }
                .fillMaxWidth(),
            stringResource(
                if (updateVersionState?.validationState == ValidationState.OPTIONAL) {
                    R.string.update_now_btn
                } else {
                    R.string.update_btn
                }
            ),
            onClick = { onUpdate(updateVersionState) }
        )

        // The "later" option is only offered when the update is not mandatory
        if (updateVersionState?.validationState == ValidationState.OPTIONAL) {
            PrimaryButton(
                Modifier
                    .constrainAs(laterButton) {
                        bottom.linkTo(parent.bottom)
                    }
                    .fillMaxWidth(),
                stringResource(R.string.update_later_btn),
                onClick = { onLater() }
            )
        }
    }
}
