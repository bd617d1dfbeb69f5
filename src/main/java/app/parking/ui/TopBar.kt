/*
 * Draws a 56 dp row holding a single back text button, centred vertically. The caller's modifier
 * gets the height added, so the caller decides the width and placement.
 */
package app.parking.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import com.callavo.R

/**
 * A screen's top bar with its back button.
 */
@Composable
fun TopBar(modifier: Modifier, onBack: () -> Unit) {
    Row(modifier.height(56.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onBack) {
            // The label uses the theme's primary color instead of the button's default content
            // color.
            Text(stringResource(R.string.back), color = AppTheme.colors.primary)
        }
    }
}
