package app.theme2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import app.ui.theme.AppTheme

/**
 * The app's theme around content: its colours on Material's components.
 */
@Composable
fun HippoTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = AppTheme.colors.primary,
            onPrimary = AppTheme.colors.onPrimary,
            background = AppTheme.colors.background,
            onBackground = AppTheme.colors.textPrimary,
        ),
        content = content,
    )
}
