/*
 * Renders a list of selectable tab labels inside an animated-visibility scope, with an optional
 * error message below it. The current choice and the list's visibility are held in two
 * caller-owned MutableState holders. Composition reads selectedState to highlight a row, and each
 * click writes both holders, so the caller recomposes with the new choice and the list hidden.
 * Both layout branches build identical rows; only the container changes with the tab count.
 */
package ui.controls

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import app.dimens.Dimens
import app.theme2.HippoTheme

/**
 * Tab list shown inside an AnimatedVisibility block: a bordered column for up
 * to five tabs, a bordered fixed-height lazy list otherwise, and [message]
 * below it when [isVisible]. Clicking a tab reports it, stores it in
 * [selectedState] and hides the list through [visibleState].
 */
@Composable
fun AnimatedVisibilityScope.AnimatedTabListContent(
    tabs: List<String>,
    message: String?,
    isVisible: Boolean,
    onSelect: (String) -> Unit,
    selectedState: MutableState<String>,
    visibleState: MutableState<Boolean>,
) {
    // Colors and typography are read once from the theme's composition locals and shared by both
    // branches and by the message.
    val colors = HippoTheme.localColors.current
    val typography = HippoTheme.localTypography.current
    // Up to five tabs go in a plain Column sized to its content. Six or more go in a LazyColumn
    // capped at Dimens.listHeight, so 5 tabs lay out in full while 6 scroll inside a fixed-height
    // box.
    if (tabs.size <= 5) {
        // The border color is the theme outline value, converted with toULong and wrapped in
        // Color; the lazy branch draws the same border.
        Column(
            modifier = Modifier
                .padding(top = Dimens.listTopPadding)
                .fillMaxWidth()
                .border(
                    width = Dimens.borderWidth,
                    brush = SolidColor(Color(colors.outline.toULong())),
                    shape = RoundedCornerShape(Dimens.cornerRadius),
                ),
        ) {
            for (tab in tabs) {
                // A row counts as selected when its string equals selectedState.value, so
                // duplicate labels are all highlighted together and an unmatched value highlights
                // none.
                val style = if (tab == selectedState.value) typography.textTitle else typography.textRegular
                val textColor = Color((if (tab == selectedState.value) colors.primary else colors.primaryVariant).toULong())
                Text(
                    text = tab,
                    style = style,
                    color = textColor,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimens.itemPadding)
                        .clickable(interactionSource = MutableInteractionSource(), indication = null) {
                            // onSelect runs before the state writes, so it still sees the previous
                            // selectedState value; the click shows no ripple because indication is
                            // null.
                            onSelect(tab)
                            selectedState.value = tab
                            // Clearing visibleState closes the list after each pick.
                            visibleState.value = false
                        },
                )
            }
        }
    } else {
        LazyColumn(
            modifier = Modifier
                .padding(top = Dimens.listTopPadding)
                .fillMaxWidth()
                .height(Dimens.listHeight)
                .border(
                    width = Dimens.borderWidth,
                    brush = SolidColor(Color(colors.outline.toULong())),
                    shape = RoundedCornerShape(Dimens.cornerRadius),
                ),
        ) {
            // Rows are built the same way as in the Column branch, but are only composed as they
            // scroll into view.
            items(tabs) { tab ->
                val style = if (tab == selectedState.value) typography.textTitle else typography.textRegular
                val textColor = Color((if (tab == selectedState.value) colors.primary else colors.primaryVariant).toULong())
                Text(
                    text = tab,
                    style = style,
                    color = textColor,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimens.itemPadding)
                        .clickable(interactionSource = MutableInteractionSource(), indication = null) {
                            onSelect(tab)
                            selectedState.value = tab
                            visibleState.value = false
                        },
                )
            }
        }
    }
    // The message is drawn in the theme error color only when it is non-null and isVisible is
    // true, whichever list layout was used.
    if (message != null && isVisible) {
        Text(
            text = message,
            modifier = Modifier.padding(top = Dimens.messageTopPadding),
            color = Color(colors.error.toULong()),
            style = typography.labelMedium,
        )
    }
}
