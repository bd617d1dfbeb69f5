package app.parking.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import car.CarItem
import car.carItems
import com.callavo.R
import common.SubscriptionSummary
import design.PrimaryButton
import design.appColors
import design.appTypography
import dimens.Dimens
import format.validityPeriodText
import java.io.Serializable
import shapes.AppShapes
import subscription.ActiveSubscription
import subscription.ValidityType
import parking.TariffPricingModel
import theme.AppTheme

@Composable
fun TicketIntervalCard(
    interval: String,
    cost: Double,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(Dimens.intervalCardHeight)
            .clip(AppShapes.card)
            .background(appColors().cardBackground)
            .padding(start = Dimens.paddingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            Text(
                text = "${stringResource(R.string.time_interval)}:",
                color = appColors().cardContent,
                style = appTypography().body,
            )
            Text(
                text = interval,
                color = appColors().cardContent,
                style = appTypography().bodyStrong,
            )
        }
        // This spacer takes the free width, pushing the cost column to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        Column(modifier = Modifier.padding(horizontal = Dimens.paddingMedium)) {
            Text(
                text = stringResource(R.string.ticket_total),
                color = appColors().cardContent,
                style = appTypography().caption,
            )
            Spacer(modifier = Modifier.height(Dimens.paddingSmall))
            Text(
                text = stringResource(R.string.cost_string, cost),
                color = appColors().cardContent,
                style = appTypography().headline,
            )
        }
    }
}

fun anyMatch(
    nodes: Collection<*>,
    neighbors: fh.a_2,
    predicate: (Any?) -> Boolean,
): Boolean? {
    // Set by the handler once a node matches.
    val result = BooleanArray(1)
    // The cast fails with ClassCastException if the search yields a non-null value that is not a
    // Boolean; a null result is passed through.
    return depthFirstSearch(nodes, neighbors, if_.q_2(predicate as Serializable, result, 2)) as Boolean?
}

fun isAncestor(
    ancestor: androidx.compose.ui.node.a_2,
    node: androidx.compose.ui.node.a_2,
): Boolean {
    // A node with no parent is a root, so the walk stops with false. The node itself never counts
    // as its own ancestor.
    val parent = node.r() ?: return false
    // Recursion depth equals the node's depth in the tree.
    return parent == ancestor || isAncestor(ancestor, parent)
}

@Composable
fun TariffRow(
    modifier: Modifier = Modifier,
    tariff: TariffPricingModel,
    isFree: Boolean,
) {
    Row(modifier = modifier) {
        Text(
            text = tariff.title,
            modifier = Modifier.weight(1f),
            color = appColors().textPrimary,
            style = appTypography().body,
        )
        // Free tariffs show the free label in place of the price.
        if (isFree) {
            Text(
                text = stringResource(R.string.free_tariff),
                color = appColors().positive,
                style = appTypography().body,
            )
        } else {
            Text(
                text = tariff.price,
                color = appColors().primary,
                style = appTypography().label,
            )
        }
        Spacer(modifier = Modifier.width(Dimens.paddingMedium))
    }
}

// Uses the provider's own emptiness check when it offers one.
fun jf.j0_2.isEmpty(fqName: hg.c_2): Boolean =
    if (this is jf.n0_2) c(fqName) else fragmentsOf(this, fqName).isEmpty()

@Composable
fun SubscriptionValidity(activeSubscription: ActiveSubscription) {
    val subscription = activeSubscription.subscription
    val dates = "${subscription.dateFrom} - ${subscription.dateTo}"
    val times = "${subscription.timeFrom} - ${subscription.timeTo}"
    Column {
        val type = subscription.validityType
        // Validity types other than these two render an empty Column.
        if (type == ValidityType.FIXED_PERIOD) {
            IconLabel(R.drawable.ic_calendar, dates)
            // An empty timeFrom means there is no daily time window, so the time row is omitted.
            if (subscription.timeFrom.isNotEmpty()) {
                Spacer(modifier = Modifier.height(Dimens.paddingSmall))
                IconLabel(R.drawable.ic_barrier_up, times)
            }
        } else if (type == ValidityType.PAID_DATE_PLUS_INTERVAL && subscription.timeFrom.isNotEmpty()) {
            IconLabel(R.drawable.ic_calendar, validityPeriodText(subscription))
            Spacer(modifier = Modifier.height(Dimens.paddingSmall))
            IconLabel(R.drawable.ic_barrier_up, times)
        } else if (type == ValidityType.PAID_DATE_PLUS_INTERVAL && subscription.timeFrom.isEmpty()) {
            IconLabel(R.drawable.ic_calendar, validityPeriodText(subscription))
        }
    }
}
