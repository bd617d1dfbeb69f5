package app.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The app's colours and text styles.
 */
object AppTheme {
    val colors = AppColors()
    val typography = AppTypography()
}

/** The padding of a list's text item. */
val ListItemPadding = 16.dp

/** The colours of the screen being drawn. */
val LocalAppColors = staticCompositionLocalOf { AppColors() }

class AppColors(
    val textPrimary: Color = Color(0xFF1B1B1F),
    val background: Color = Color.White,
    val primary: Color = Color(0xFF1E6FD9),
    val onPrimary: Color = Color.White,
    val textSecondary: Color = Color(0xFF5E5E66),
    val error: Color = Color(0xFFB3261E),
    val tabSelected: Color = Color(0xFF1E6FD9),
    val tabUnselected: Color = Color(0xFF5E5E66),
    val tabRowBackground: Color = Color(0xFFEDEFF3),
    // A closed session's status and tariff: whitelisted or paid, completed, the rest.
    val positive: Color = Color(0xFF2E7D32),
    val completed: Color = Color(0xFF1E6FD9),
    val neutral: Color = Color(0xFF5E5E66),
)

class AppTypography(
    val title: TextStyle = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold),
    val subtitle: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium),
    val body: TextStyle = TextStyle(fontSize = 16.sp),
    val bodyBold: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
    val caption: TextStyle = TextStyle(fontSize = 13.sp),
    val carNumberStyle: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, letterSpacing = 2.sp),
)
