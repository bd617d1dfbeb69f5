package app.theme2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.ui.theme.AppTheme

/**
 * The app's theme around content: its colours on Material's components, and HippoTheme.render,
 * which provides the theme's colours and typography (its locals' defaults) to the content.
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
        content = { HippoTheme.render(null, null, rememberComposableLambda(-1777556172, true, content), currentComposer, 0, 3) },
    )
}
