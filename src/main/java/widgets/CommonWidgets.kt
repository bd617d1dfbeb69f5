@file:JvmName("CommonWidgets")

package widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme2.HippoColors
import app.ui.theme.AppTypography
import com.callavo.R
import theme.AppTheme

/*
 * The theme's values and the shared widgets of the decompiled Java screens, under the name they
 * call. colors and typography read the theme's composition locals with the caller's composer.
 */

@OptIn(InternalComposeApi::class)
fun colors(composer: Composer): HippoColors = composer.consume(AppTheme.LocalAppColors)

@OptIn(InternalComposeApi::class)
fun typography(composer: Composer): AppTypography = composer.consume(AppTheme.LocalAppTypography)

/**
 * A message with its icon (none for 0) and one button, labelled Back unless [buttonText] is given,
 * which shows progress while [loading].
 */
@Composable
fun errorMessage(
    text: String,
    modifier: Modifier? = null,
    icon: Int = 0,
    loading: Boolean = false,
    buttonText: String? = null,
    onClick: () -> Unit,
) {
    val colors = AppTheme.LocalAppColors.current
    Column(
        (modifier ?: Modifier).fillMaxSize().padding(16.dp),
        Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        Alignment.CenterHorizontally,
    ) {
        if (icon != 0) {
            Image(painterResource(icon), null)
        }
        Text(text, color = Color(colors.onSurface.toULong()), textAlign = TextAlign.Center, style = AppTheme.LocalAppTypography.current.body)
        actionButton(null, buttonText ?: stringResource(R.string.back), true, loading, null, onClick)
    }
}

/**
 * The primary button: its text, then [content]; while [loading] a progress instead, and no clicks.
 */
@Composable
fun actionButton(
    modifier: Modifier?,
    text: String,
    enabled: Boolean = true,
    loading: Boolean = false,
    content: (@Composable RowScope.() -> Unit)?,
    onClick: () -> Unit,
) {
    val colors = AppTheme.LocalAppColors.current
    Button(
        onClick,
        modifier ?: Modifier,
        enabled && !loading,
        colors = ButtonDefaults.buttonColors(Color(colors.primary.toULong()), Color(colors.onPrimary.toULong())),
    ) {
        if (loading) {
            CircularProgressIndicator(Modifier.size(20.dp), Color(colors.onPrimary.toULong()), 2.dp)
        } else {
            Text(text)
            content?.invoke(this)
        }
    }
}
