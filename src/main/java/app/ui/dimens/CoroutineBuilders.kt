package app.ui.dimens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.callavo.R
import theme.AppTheme

/**
 * The spacings (in dp) and the payment type row of the decompiled subscription screens, under the
 * name they call.
 */
object CoroutineBuilders {
    @JvmField
    val contentPadding = 16f

    @JvmField
    val sectionSpacing = 24f

    @JvmField
    val itemSpacing = 8f

    @JvmField
    val spacing = 8f

    /** A card to pay with (title and subtitle; a new card where the id is null), chosen by a tap. */
    @JvmStatic
    @Composable
    fun PaymentTypeItem(cardId: Int?, selected: Boolean, title: String?, subtitle: String?, onSelected: ((Int?) -> Unit)? = null) {
        val colors = AppTheme.LocalAppColors.current
        Row(
            Modifier.fillMaxWidth().selectable(selected) { onSelected?.invoke(cardId) }.padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected, null)
            Column(Modifier.padding(start = 8.dp)) {
                Text(title ?: stringResource(R.string.subscription_new_card), color = Color(colors.onSurface.toULong()))
                if (subtitle != null) {
                    Text(subtitle, color = Color(colors.onSurfaceVariant.toULong()), style = AppTheme.LocalAppTypography.current.caption)
                }
            }
        }
    }
}
