package subscription

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import coroutines.CoroutineBuilders
import theme.AppTheme

class ButtonContentLambda(
    private val label: String,
    private val kind: Int
) {
    @Composable
    fun AnimatedVisibilityScope.content() {
        // The label sits below the shared spacing and uses the small body style in the variant
        // colour.
        Text(
            text = label,
            modifier = Modifier.padding(top = CoroutineBuilders.spacing),
            color = AppTheme.lightLocal.current.primaryVariant2,
            style = AppTheme.darkLocal.current.bodySmall
        )
    }

    @Composable
    fun renderButton(scope: RowScope) {
        // Only kind 1 gets the primary colour and centred text. Every other kind uses the
        // surface-variant colour with default alignment.
        when (kind) {
            1 -> Text(
                text = label,
                color = AppTheme.lightLocal.current.primary,
                textAlign = TextAlign.Center,
                style = AppTheme.darkLocal.current.labelLarge
            )
            else -> Text(
                text = label,
                color = AppTheme.lightLocal.current.onSurfaceVariant,
                style = AppTheme.darkLocal.current.labelLarge
            )
        }
    }
}
