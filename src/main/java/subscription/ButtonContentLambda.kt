/*
 * Draws a label in the app theme in one of two ways. Inside an AnimatedVisibility scope it is a
 * caption with a top padding of CoroutineBuilders.spacing dp. Otherwise it is a subtitle button
 * text whose look depends on kind.
 */
package subscription

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.dimens.CoroutineBuilders
import theme.AppTheme

class ButtonContentLambda(
    private val label: String,
    private val kind: Int
) {
    @Composable
    fun AnimatedVisibilityScope.content() {
        // Theme colors are numbers wrapped with Color(toULong()), so they must already hold
        // Compose's packed color value.
        Text(
            text = label,
            modifier = Modifier.padding(top = CoroutineBuilders.spacing.dp),
            color = Color(AppTheme.LocalAppColors.current.primaryVariant2.toULong()),
            style = AppTheme.LocalAppTypography.current.caption
        )
    }

    @Composable
    fun renderButton(scope: RowScope) {
        // Only kind 1 gets centered text in primary; any other kind uses onSurfaceVariant with
        // default alignment.
        when (kind) {
            1 -> Text(
                text = label,
                color = Color(AppTheme.LocalAppColors.current.primary.toULong()),
                textAlign = TextAlign.Center,
                style = AppTheme.LocalAppTypography.current.subtitle
            )
            else -> Text(
                text = label,
                color = Color(AppTheme.LocalAppColors.current.onSurfaceVariant.toULong()),
                style = AppTheme.LocalAppTypography.current.subtitle
            )
        }
    }
}
