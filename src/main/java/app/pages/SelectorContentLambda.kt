/*
 * Builds the session tab selector. The row form draws a full-width, padded, rounded TabRow with no
 * indicator or divider, and fills it by invoking a second instance with kind 0, which emits one
 * Tab per SessionTab entry. Both instances share the same selected state, so a tab click writes
 * there and the row reads the ordinal back as its selected index.
 */
package app.pages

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
import app.dimens.Dimens
import app.ui.theme.LocalAppColors

internal class SelectorContentLambda(
    private val kind: Int,
    private val selected: MutableState<SessionTab>,
    private val onSelect: (SessionTab) -> Unit
) {
    // kind 0 draws the single tabs, any other kind the row that hosts them
    @Composable
    operator fun invoke() {
        if (kind == 0) {
            // The index follows SessionTab declaration order, so it equals the ordinal. For
            // example, the second tab shows as selected when selected.value.ordinal is 1. On
            // click, the state is written before onSelect runs, so the callback receives the
            // clicked tab.
            SessionTab.values().forEachIndexed { index, tab ->
                Tab(
                    selected = selected.value.ordinal == index,
                    selectedContentColor = LocalAppColors.current.tabSelected,
                    unselectedContentColor = LocalAppColors.current.tabUnselected,
                    onClick = {
                        selected.value = SessionTab.values()[index]
                        onSelect(selected.value)
                    },
                    modifier = Modifier
                ) {
                    // The label comes from the string resource referenced by the tab's nameRes.
                    Text(text = stringResource(tab.nameRes))
                }
            }
        } else TabRow(
            selectedTabIndex = selected.value.ordinal,
            modifier = Modifier.fillMaxWidth().padding(Dimens.spacingSmall).clip(RoundedCornerShape(Dimens.cornerRadius)),
            containerColor = LocalAppColors.current.tabRowBackground,
            indicator = {},
            divider = {},
            tabs = { SelectorContentLambda(0, selected, onSelect)() }
        )
    }
}
