package app.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import app.actions.SelectCategoryAction
import app.components.TabLabelContent
import app.textnavigation.TransitionSpec
import app.theme2.LocalAppColors

/**
 * Category tabs of the home screen: kind 0 emits one tab per [ParkingCategory],
 * any other kind emits the rounded tab row that hosts them.
 */
class CategoryTabsContent(private val kind: Int, private val selected: MutableState<ParkingCategory>) :
    (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        val modifier = Modifier
        when (kind) {
            0 -> {
                // The group is skipped only when the call is not forced, the masked flags equal 2,
                // and the composer allows skipping.
                if (changed and 0xb == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                var index = 0
                // The index follows enum order, so it always equals the category's ordinal.
                for (category in ParkingCategory.values()) {
                    val nextIndex = index + 1
                    // If the second category is selected, only the tab with index 1 is marked
                    // selected.
                    val isSelected = selected.value.ordinal == index
                    composer.startReplaceableGroup(-955251281)
                    val colors = composer.consume(LocalAppColors)
                    composer.endReplaceableGroup()
                    val selectedColor = colors.tabSelectedContent
                    // Both reads of LocalAppColors happen in the same composition, so they return
                    // the same colors.
                    composer.startReplaceableGroup(-955251281)
                    val unselectedColors = composer.consume(LocalAppColors)
                    composer.endReplaceableGroup()
                    val unselectedColor = unselectedColors.tabUnselectedContent
                    // Click handler is remembered and recreated when the state or the tab index changes
                    composer.startReplaceableGroup(505327561)
                    val invalid = composer.changed(selected) or composer.changed(index)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty means nothing has been stored yet, so the first composition
                    // always creates the action.
                    if (invalid || onClick === Composer.Empty) {
                        onClick = SelectCategoryAction(index, selected)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onTabClick = onClick as () -> Unit
                    composer.endReplaceableGroup()
                    Tab(
                        isSelected, onTabClick, modifier, false, selectedColor, unselectedColor, null,
                        composableLambda(composer, 1743200673, true, TabLabelContent(category, index, selected, 1)),
                        composer, 12583296, 72,
                    )
                    // The index advances only after the tab is emitted, so each click handler
                    // keeps its own tab's index.
                    index = nextIndex
                }
            }
            else -> {
                // This is the same skip check as the one used for the tabs.
                if (changed and 0xb == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The ordinal used here matches the tab indices produced by kind 0.
                val selectedIndex = selected.value.ordinal
                // Because padding comes before clip, the rounded corners are cut inside the
                // padding, not around it.
                val rowModifier = modifier.fillMaxWidth().padding(TransitionSpec.tabRowPadding)
                    .clip(RoundedCornerShape(TransitionSpec.tabRowCornerRadius))
                composer.startReplaceableGroup(-955251281)
                val colors = composer.consume(LocalAppColors)
                composer.endReplaceableGroup()
                // The content color is left to its default (flag 8)
                TabRow(
                    selectedIndex, rowModifier, colors.tabRowContainer, Color(0UL),
                    HomeComposableSingletons.tabIndicator, HomeComposableSingletons.tabDivider,
                    composableLambda(composer, 1890389177, true, CategoryTabsContent(0, selected)),
                    composer, 1794048, 8,
                )
            }
        }
    }
}
