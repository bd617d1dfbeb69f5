/*
 * Provides a set of Compose preview contents behind one class. Each ContentLambda holds an integer
 * variant, and its composable invoke picks the matching branch to draw a screen, form, field, icon
 * or row with fixed sample data. Screens get their data from StateHolder wrappers around sample or
 * empty UI states, while several variants hand a prepared PreviewContent value to a Surface
 * instead. The companion exposes a subset of variants as ready-made named instances.
 */
package app.home2

import app.card.BankCard
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import bf.MapOverlay
import com.callavo.R
import app.parking.ui.PaymentOptionsScreen
import app.payment.SessionPaymentUiState
import app.pages.SessionsUiState
import app.theme2.LocalHippoColors
import app.theme2.LocalHippoTypography
import app.compose.util.ListEntryRow
import app.compose.util.SessionPaymentPage
import app.session2.ParkingSession
import app.results.StateHolder
import w.CarNumberField
import w.CarNumberForm
import w.ContentPadding
import w.IconSize
import w.SpacingMedium
import w.SpacingSmall
import x.HomeScreen
import x.SessionsScreen
import payment.options.PaymentOptionsUiState

/**
 * Single-method interface whose invoke is composable, so every implementation can only be called
 * from inside a composition.
 */
fun interface ContentFn {
    @Composable
    operator fun invoke()
}

/**
 * Preview contents; [variant] selects which one is drawn. Unknown variants draw nothing.
 */
class ContentLambda(val variant: Int) : ContentFn {
    @Composable
    override fun invoke() {
        // The variant is a val, so a given instance takes the same branch on every recomposition.
        when (variant) {
            // Draws the home screen from a fixed sample state wrapped in a StateHolder, so nothing
            // is loaded.
            0 -> HomeScreen(StateHolder(HomeUiState.Sample))
            // Surfaces that receive a ready PreviewContent keep the Surface's default color; only
            // variant 13 sets one.
            1 -> Surface(content = PreviewContent.Default)
            2 -> CarNumberForm()
            3 -> kotlin.jvm.internal.j_2.p()
            4 -> {
                val modifier = Modifier.fillMaxWidth()
                val text = stringResource(R.string.car_number_placeholder)
                // Copies the theme's body style and changes only the alignment; the centering
                // shows only because the modifier stretches the text to full width.
                val style = LocalHippoTypography.current.body.copy(textAlign = TextAlign.Center)
                Text(
                    text = text,
                    modifier = modifier,
                    color = LocalHippoColors.current.placeholder,
                    style = style,
                )
            }
            // Stacks three fields with medium gaps, one filled, one empty and one empty in the
            // error state, so all three looks can be compared at once.
            5 -> Column(modifier = Modifier.padding(ContentPadding)) {
                CarNumberField(number = "H876BH716")
                Spacer(Modifier.height(SpacingMedium))
                CarNumberField(number = "")
                Spacer(Modifier.height(SpacingMedium))
                CarNumberField(number = "", isError = true)
            }
            6 -> Surface(content = app.style.PreviewContent.Default)
            // A null description marks the icon as decorative for accessibility services; without
            // a tint, material3 Icon uses the current content color.
            7 -> Icon(
                painter = painterResource(R.drawable.ic_black_plus),
                contentDescription = null,
                modifier = Modifier.size(IconSize),
            )
            8 -> Icon(
                painter = painterResource(R.drawable.ic_black_minus),
                contentDescription = null,
                modifier = Modifier.size(IconSize),
            )
            // Uses the same fixed size as the plus and minus icons, but tinted with the theme's
            // primary color.
            9 -> Icon(
                painter = painterResource(R.drawable.ic_crosshair),
                contentDescription = null,
                modifier = Modifier.size(IconSize),
                tint = LocalHippoColors.current.primary,
            )
            10 -> MapOverlay()
            // Only end padding is set and no size, so Icon's default sizing applies.
            11 -> Icon(
                painter = painterResource(R.drawable.ic_copy),
                contentDescription = null,
                modifier = Modifier.padding(end = SpacingMedium),
            )
            12 -> Column {
                ListEntryRow(parking.ListEntry.Sample, selected = false)
            }
            13 -> Surface(
                color = LocalHippoColors.current.background,
                content = app.theme.PreviewContent.Default,
            )
            14 -> Icon(
                painter = painterResource(R.drawable.ic_outlined_plus),
                contentDescription = null,
                modifier = Modifier.padding(start = SpacingSmall),
                tint = LocalHippoColors.current.accent,
            )
            // Variants 15 and 17 show the same screen with two sample cards and with an empty
            // list, covering both layouts; the second state argument is false in both.
            15 -> PaymentOptionsScreen(
                StateHolder(PaymentOptionsUiState(listOf(BankCard.SampleFirst, BankCard.SampleSecond), false))
            )
            16 -> Surface(content = payment.options.PreviewContent.WithItems)
            17 -> PaymentOptionsScreen(StateHolder(PaymentOptionsUiState(emptyList(), false)))
            18 -> Surface(content = payment.options.PreviewContent.Empty)
            19 -> Icon(
                painter = painterResource(R.drawable.ic_bin),
                contentDescription = null,
                modifier = Modifier.size(IconSize),
                tint = LocalHippoColors.current.danger,
            )
            20 -> kotlin.jvm.internal.j_2.b(BankCard.SampleFirst)
            21 -> Surface(content = app.settings.PreviewContent.Default)
            // Padding comes before size, so the drawn badge is SpacingSmall square and the start
            // padding adds to its width.
            22 -> Icon(
                painter = painterResource(pd.Drawables.Badge),
                contentDescription = null,
                modifier = Modifier.padding(start = SpacingSmall).size(SpacingSmall),
                tint = LocalHippoColors.current.accent,
            )
            // The single sample card is paired with false and handed over together with the sample
            // session.
            23 -> SessionPaymentPage(
                StateHolder(SessionPaymentUiState(ParkingSession.Sample, listOf(BankCard.SampleFirst to false)))
            )
            24 -> Surface(content = app.payment.PreviewContent.Default)
            // Variants 25 and 27 show the sessions screen with one sample session and with none.
            25 -> SessionsScreen(StateHolder(SessionsUiState(listOf(ParkingSession.Sample))))
            26 -> Surface(content = app.pages.PreviewContent.WithItems)
            27 -> SessionsScreen(StateHolder(SessionsUiState(emptyList())))
            28 -> Surface(content = app.pages.PreviewContent.Empty)
            else -> {}
        }
    }

    /**
     * The named instances are built once when the companion is initialised, so all callers share
     * them; variants without a name here, such as 1 to 3, have to be constructed directly.
     */
    companion object {
        val RootScreenContent = ContentLambda(0)

        val PlateNumberRow = ContentLambda(5)

        val AddIconContent = ContentLambda(7)

        val RemoveIconContent = ContentLambda(8)

        val LocateIconContent = ContentLambda(9)

        val CopyIconContent = ContentLambda(11)

        val SectionContent = ContentLambda(12)

        val OutlinedAddIconContent = ContentLambda(14)

        val FilterChipsContent = ContentLambda(15)

        val ListContent = ContentLambda(17)

        val DeleteIconContent = ContentLambda(19)

        val ResourceContent = ContentLambda(20)

        val BadgeIconContent = ContentLambda(22)

        val SearchResultsContent = ContentLambda(23)

        val OverlayContent = ContentLambda(25)

        val EmptyStateContent = ContentLambda(27)

        val ContentColumn = ContentLambda(29)

        val ButtonBarContent = ContentLambda(4)
    }
}
