/*
 * Builds the subscriptions home screen from HomeViewModel's paged flows. A tab row switches a
 * remembered ParkingCategory, and each category collects its own paged list with
 * collectAsLazyPagingItems. Clicks and search text go back to the view model through
 * HomeCallbackAdapter, which is built with a different number for each use. PagedList shows either
 * the empty line or the loaded rows, and Row draws a title with optional caption lines.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.ui.theme.AppTheme
import com.callavo.R
import subscription2.DateFormats

/**
 * The subscriptions screen: tabs for the user's subscriptions, passes and the areas that sell
 * subscriptions, searched by name. A subscription opens its info, an area its offers.
 */
@Composable
fun HomeScreen(viewModel: HomeViewModel, initialTab: Int) {
    // initialTab indexes ParkingCategory.values(), so a value outside its range throws. remember
    // keeps the chosen tab across recompositions.
    val category = remember { mutableStateOf(ParkingCategory.values()[initialTab]) }
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background)) {
        CategoryTabsContent(1, category).Content()
        when (category.value) {
            ParkingCategory.SUBSCRIPTIONS -> {
                val onClick = HomeCallbackAdapter(viewModel, 2)
                PagedList(viewModel.subscriptions.collectAsLazyPagingItems(), R.string.subscriptions_empty) {
                    Row(it.offer.name, onClick = { onClick(it) }, it.offer.area.name,
                        stringResource(R.string.subscription_car, it.number),
                        stringResource(R.string.subscription_paid_until, DateFormats.DATE_FORMATTER.format(it.paidUntil)))
                }
            }
            // A pass without a car number shows an empty car value. A pass without an end date
            // drops the validity line, because Row skips null lines. Passes get no click.
            ParkingCategory.PASSES -> PagedList(viewModel.passes.collectAsLazyPagingItems(), R.string.passes_empty) {
                Row(it.area.name, null, stringResource(R.string.subscription_car, it.number.orEmpty()),
                    it.endAt?.let { end -> stringResource(R.string.pass_valid_until, DateFormats.DATE_FORMATTER.format(end)) })
            }
            ParkingCategory.AREAS -> {
                // The field shows whatever the view model's query flow holds, so typed text
                // appears only once onValueChange stores it there.
                val query by viewModel.searchQuery.collectAsState()
                OutlinedTextField(
                    value = query,
                    onValueChange = HomeCallbackAdapter(viewModel, 1),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    label = { Text(stringResource(R.string.area_search_hint)) },
                    singleLine = true,
                )
                val onClick = HomeCallbackAdapter(viewModel, 0)
                // Each area item is a pair; only its first part is shown and passed to the click.
                PagedList(viewModel.parkingAreas.collectAsLazyPagingItems(), R.string.areas_not_found) {
                    Row(it.first.name, onClick = { onClick(it.first) }, it.first.address)
                }
            }
        }
    }
}

/** The loaded items of a paged list, one row each, or a line that says the list is empty. */
@Composable
private fun <T : Any> PagedList(items: LazyPagingItems<T>, emptyText: Int, row: @Composable (T) -> Unit) {
    // itemCount is also 0 while the first page loads, so the empty line can show before any data
    // arrives.
    if (items.itemCount == 0) {
        Text(stringResource(emptyText), Modifier.padding(16.dp), color = AppTheme.colors.textSecondary)
    }
    LazyColumn(Modifier.fillMaxSize()) {
        // Reading items[index] also tells Paging which position is in view, and that drives
        // loading of further pages. A null placeholder renders no row.
        items(items.itemCount) { index -> items[index]?.let { row(it) } }
    }
}

@Composable
private fun Row(title: String, onClick: (() -> Unit)?, vararg lines: String?) {
    // clickable is added only when onClick is given, so rows without it get no touch handling.
    Column(
        Modifier.fillMaxWidth().let { if (onClick != null) it.clickable(onClick = onClick) else it }
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(title, style = AppTheme.typography.body, color = AppTheme.colors.textPrimary)
        // Null lines are dropped, which lets callers pass optional text.
        lines.filterNotNull().forEach { Text(it, style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary) }
    }
    HorizontalDivider()
}
