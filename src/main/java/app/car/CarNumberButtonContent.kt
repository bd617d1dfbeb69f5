/*
 * Draws the contents of a Compose row in one of two layouts chosen by mode. One is the car number
 * screen's app bar action. The other is a list row for one car, with an optional whitelist badge
 * and edit and delete icons. The state and both callbacks are untyped and are cast inside
 * renderContent, so the caller must pair each mode with matching types. Each click goes straight
 * to the supplied callback, with the ripple indication turned off.
 */
package app.car

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.callavo.R
import com.callavo.R as UikitR
import app.models.Car
import app.ui.dimens.AppBarIconSize
import app.ui.dimens.ContentSpacing
import app.ui.theme.AppTheme

/**
 * Row content: the app bar action for mode 0, a car row otherwise.
 * In mode 0 the actions are `() -> Unit`, otherwise `(Car) -> Unit`.
 */
class CarNumberButtonContent(
    private val mode: Int,
    private val state: Any,
    private val onFirstAction: Function<Unit>,
    private val onSecondAction: Function<Unit>
) {

    /**
     * The casts below trust the caller to pass callbacks of the function type that mode implies;
     * the compiler cannot check them.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderContent(rowScope: RowScope) {
        // Running inside the RowScope makes its weight modifier available to the car row layout.
        with(rowScope) {
            when (mode) {
                0 -> {
                    // Kotlin's as throws ClassCastException if mode 0 is paired with a state that
                    // is not a CarNumberUiState.
                    val uiState = state as CarNumberUiState
                    // When skipping is allowed, a Skip button replaces the info icon, so only one
                    // of them is shown.
                    if (uiState.skipEnabled) {
                        ButtonRow(stringResource(id = R.string.skip), onFirstAction as () -> Unit)
                    } else {
                        val onInfoClick = onSecondAction as () -> Unit
                        val infoModifier = Modifier
                            .padding(end = AppBarIconSize)
                            .size(AppBarIconSize)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = remember(onInfoClick) { { onInfoClick() } }
                            )
                        Image(
                            painter = painterResource(id = R.drawable.ic_info),
                            contentDescription = null,
                            modifier = infoModifier
                        )
                    }
                }

                else -> {
                    // Every mode other than 0, negatives included, draws a car row.
                    val car = state as Car
                    if (car.whitelisted) {
                        Image(
                            painter = painterResource(id = UikitR.drawable.icon_whitelisted),
                            contentDescription = null
                        )
                        // The spacer comes only with the badge, so a row without the badge starts
                        // straight with the number.
                        Spacer(modifier = Modifier.width(ContentSpacing))
                    }
                    val carNumber = car.carNumber
                    // The text has weight 1f and each icon 0.2f. With both icons shown, the text
                    // gets 1/1.4, about 71% of the width left after the badge and spacer, and each
                    // icon gets about 14%.
                    val textModifier = Modifier.padding(ContentSpacing).weight(1f)
                    val carNumberStyle = AppTheme.typography.carNumberStyle
                    val primary = AppTheme.colors.primary
                    Text(
                        text = carNumber,
                        modifier = textModifier,
                        color = primary,
                        style = carNumberStyle
                    )

                    if (car.canBeEdited) {
                        // Here onFirstAction is the edit callback, while in mode 0 it is the skip
                        // callback.
                        val onEdit = onFirstAction as (Car) -> Unit
                        Image(
                            painter = painterResource(id = UikitR.drawable.icon_edit),
                            contentDescription = null,
                            modifier = Modifier
                                .weight(0.2f)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) { onEdit(car) }
                        )
                    }
                    // The edit and delete flags are independent, so a car may show either icon,
                    // both, or neither.
                    if (car.canBeDeleted) {
                        val onDelete = onSecondAction as (Car) -> Unit
                        Image(
                            painter = painterResource(id = UikitR.drawable.icon_delete),
                            contentDescription = null,
                            modifier = Modifier
                                .weight(0.2f)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) { onDelete(car) }
                        )
                    }
                }
            }
        }
    }
}
