package subscription

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import dimensions.Dimens
import subscription2.SubscriptionDetails
import theme.AppTheme

/**
 * What an info card drop-down shows while open: kind 0 the additional info text, kind 1 the names
 * of the subscription's zones, one a line (as app/layout/ScreenLambda's kind 9 draws them, until
 * that blob compiles).
 */
class ValueLambda(private val value: Any, private val kind: Int) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    private val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        val colors = AppTheme.LocalAppColors.current
        val style = AppTheme.LocalAppTypography.current.body
        when (kind) {
            0 -> Text(value as String, Modifier.padding(top = Dimens.medium.dp), Color(colors.onSurface.toULong()), style = style)
            else -> Column {
                for (zone in (value as SubscriptionDetails).zoneList) {
                    Text(zone.name, Modifier.padding(top = Dimens.medium.dp), Color(colors.onSurfaceVariant.toULong()), style = style)
                }
            }
        }
    }

    /** At run time the composable lambda is a ComposableLambda: a function of its scope, the composer and the changed flags. */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}
