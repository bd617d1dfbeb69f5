/*
 * Draws subscription details: a centred loading progress, an offer's period and price as label and
 * value lines, a value chip on a coloured background, and an offer paired with the car's open
 * parking session. Colours come from AppTheme's local colours through two private extensions that
 * turn HippoColors' Long fields into Compose Colors. Text styles come from the local typography.
 * The Long colour arguments of ValueText are read the same way, as packed Color bits.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.compose.util.OfferTexts
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.session2.ParkingSession
import app.theme2.HippoColors
import com.callavo.R
import subscription2.BillingType
import subscription2.SubscriptionOffer
import theme.AppTheme

/*
 * The composables that Checks hands the decompiled subscription screens on to.
 */

private val HippoColors.text get() = Color(onSurface.toULong())
/**
 * toULong keeps the Long's bits unchanged, so the field must already hold a packed Compose Color
 * value, not a plain ARGB number.
 */
private val HippoColors.secondaryText get() = Color(onSurfaceVariant.toULong())

/** A progress in the middle of the screen. */
@Composable
fun LoadingScreen() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** The period (from–to for a fixed one, else [periodText]) and the price of a subscription. */
@Composable
fun OfferSubscriptionInfo(fixedFrom: String, fixedTo: String, billingType: BillingType, periodText: String, price: Double) {
    Column(Modifier.fillMaxWidth()) {
        // Only FIXED_PERIOD shows its dates, joined as from – to, for example 01.05 – 31.05. Any
        // other billing type shows periodText and ignores the dates.
        InfoLine(stringResource(R.string.subscription_period), if (billingType == BillingType.FIXED_PERIOD) "$fixedFrom – $fixedTo" else periodText)
        // The price goes in as the format argument of the tariff_price string.
        InfoLine(stringResource(R.string.subscription_price), stringResource(R.string.tariff_price, price))
    }
}

@Composable
private fun InfoLine(label: String, value: String) {
    val colors = AppTheme.LocalAppColors.current
    val typography = AppTheme.LocalAppTypography.current
    Column(Modifier.padding(vertical = 4.dp)) {
        Text(label, color = colors.secondaryText, style = typography.caption)
        Text(value, color = colors.text, style = typography.body)
    }
}

/** A value, such as a car number, on its own background. */
@Composable
fun ValueText(text: String, modifier: Modifier? = null, bold: Boolean = false, color: Long, background: Long) {
    // A null modifier falls back to an empty Modifier. Because background comes before padding,
    // the rounded coloured rectangle also covers the 8dp by 2dp padding around the text.
    Text(
        text,
        (modifier ?: Modifier).background(Color(background.toULong()), RoundedCornerShape(4.dp)).padding(horizontal = 8.dp, vertical = 2.dp),
        Color(color.toULong()),
        fontWeight = if (bold) FontWeight.Bold else FontWeight.Medium,
    )
}

/** The offer bought together with the car's open session, which a tap opens. */
@Composable
fun SessionSubscriptionInfo(modifier: Modifier? = null, offer: SubscriptionOffer, session: ParkingSession, onSessionClick: (() -> Unit)?) {
    val colors = AppTheme.LocalAppColors.current
    Column(modifier ?: Modifier) {
        // OfferTexts builds the period text from the offer and is handed the current composer
        // directly.
        OfferSubscriptionInfo(offer.fixedPeriodFrom, offer.fixedPeriodTo, offer.typeWork, OfferTexts.periodText(offer, currentComposer), offer.amount)
        // Without onSessionClick the row is not clickable at all, so taps do nothing and no ripple
        // is drawn.
        Row(Modifier.fillMaxWidth().clickable(enabled = onSessionClick != null) { onSessionClick?.invoke() }.padding(vertical = 8.dp)) {
            Text(stringResource(R.string.subscription_with_session, session.number), color = colors.text)
        }
    }
}
