/*
 * Lays out a centered title above a row that splits the width evenly between an action button and
 * a toggle label. Both controls call onConfirm first and then their own optional callback.
 */
package ui.controls

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme2.HippoColors
import app.theme2.HippoTypography
import app.parking.ui.ToggleLabel
import buttons.ActionButton
import dimens.spacingMedium
import dimens.titleSpacing

/**
 * onConfirm is required, while onCancel and onEdit may be null, in which case a press or toggle
 * runs only onConfirm.
 */
@Composable
fun PlateActionsRow(
    title: String,
    label:String,
    onConfirm: ()->Unit,
    onCancel: (()->Unit)?,
    subtitle: String,
    onEdit: (()->Unit)?,){
    Column(
        modifier = Modifier
    ) {
        Text(modifier = Modifier.fillMaxWidth(),text = title,color= HippoColors.onSurfaceVariant,style = HippoTypography.bodyMedium, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(titleSpacing))
        Row(modifier = Modifier.fillMaxWidth()) {
            // onConfirm runs before onCancel, so any state it sets is already in place when the
            // cancel callback fires.
            ActionButton(
                modifier = Modifier.weight(0.5F),
                text = label,
                onClick =
                    {
                        onConfirm()
                        onCancel?.invoke()

                    },
            )
            Spacer(
                modifier = Modifier
                    .width(spacingMedium)
            )
            // checked is fixed at false and the new value passed to onCheckedChange is never read,
            // so every toggle event runs onConfirm and then onEdit.
            ToggleLabel(
                modifier = Modifier.weight(0.5F),
                text = subtitle,
                onCheckedChange =

                    {
                        onConfirm()
                        onEdit?.invoke()
                    },
                checked = false,
            )

        }
    }

}
