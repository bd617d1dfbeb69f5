/*
 * Provides the app's filled button in the theme's primary and onPrimary colours, with an optional
 * leading icon, plus a fixed illustration image.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import com.callavo.R

@Composable
fun PrimaryButton(modifier: Modifier, text: String, onClick: () -> Unit, enabled: Boolean = true, icon: (@Composable () -> Unit)? = null) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.primary, contentColor = AppTheme.colors.onPrimary),
    ) {
        // With an icon, an 8dp spacer keeps it off the text. Without one, the text stands alone.
        if (icon != null) {
            icon()
            Spacer(Modifier.width(8.dp))
        }
        Text(text)
    }
}

@Composable
fun UpdateIllustration(modifier: Modifier) {
    // A null content description makes screen readers skip the image.
    Image(painterResource(R.drawable.update_illustration), contentDescription = null, modifier = modifier)
}
