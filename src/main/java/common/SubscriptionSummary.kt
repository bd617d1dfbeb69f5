/*
 * Stacks the offer's name, its area's name and its price as three lines, in title, secondary and
 * primary colours.
 */
package common

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.theme.AppTheme
import com.callavo.R
import subscription2.SubscriptionOffer

/** The subscription being bought: its name, area and price. */
@Composable
fun SubscriptionSummary(subscription: SubscriptionOffer) {
    Column {
        Text(subscription.name, style = AppTheme.typography.title, color = AppTheme.colors.textPrimary)
        Text(subscription.area.name, color = AppTheme.colors.textSecondary)
        // The amount fills the format argument of the tariff_price string.
        Text(stringResource(R.string.tariff_price, subscription.amount), color = AppTheme.colors.primary)
    }
}
