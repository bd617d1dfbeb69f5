package app.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme

/**
 * Category tabs of the home screen: kind 0 emits one tab per [ParkingCategory],
 * any other kind emits the rounded tab row that hosts them.
 */
class CategoryTabsContent(private val kind: Int, private val selected: MutableState<ParkingCategory>) {
    @Composable
    fun Content() {
        val modifier = Modifier
        when (kind) {
            0 -> {
                // The index follows enum order, so it always equals the category's ordinal.
                ParkingCategory.values().forEachIndexed { index, category ->
                    // If the second category is selected, only the tab with index 1 is marked
                    // selected.
                    Tab(
                        selected = selected.value.ordinal == index,
                        onClick = { selected.value = ParkingCategory.values()[index] },
                        modifier = modifier,
                        selectedContentColor = AppTheme.colors.primary,
                        unselectedContentColor = AppTheme.colors.textSecondary,
                    ) {
                        Text(stringResource(category.title), Modifier.padding(vertical = 12.dp))
                    }
                }
            }
            else -> {
                // The ordinal used here matches the tab indices produced by kind 0.
                // Because padding comes before clip, the rounded corners are cut inside the
                // padding, not around it.
                TabRow(
                    selectedTabIndex = selected.value.ordinal,
                    modifier = modifier.fillMaxWidth().padding(16.dp).clip(RoundedCornerShape(12.dp)),
                    containerColor = AppTheme.colors.background,
                    tabs = { CategoryTabsContent(0, selected).Content() },
                )
            }
        }
    }
}
