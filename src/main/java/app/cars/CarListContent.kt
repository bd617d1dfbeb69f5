/*
 * Renders a "my cars" section in one of two layouts, chosen by mode. Mode 0 always shows a heading
 * and builds each car row inline: an icon, an optional whitelist badge, a label and the plate. Any
 * other mode shows the heading only when the list is empty and hands each row to CarItem. In both
 * layouts an empty list leads to an add-car button wired to onAddCar. Rows are separated by
 * dividers, and the function keeps no state of its own.
 */
package app.cars

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.models.Car
import com.callavo.R

/**
 * Only mode 0 selects the inline layout; every other value, including negative ones, falls into
 * the CarItem branch.
 */
@Composable
fun CarListContent(mode: Int, cars: List<Car>, onAddCar: () -> Unit) {
    if (mode == 0) {
        Column(
            modifier = Modifier.padding(ScreenPadding),
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = stringResource(R.string.my_cars), style = LocalAppTypography.current.h2)
            Spacer(modifier = Modifier.height(ItemSpacing))

            // With no cars, the heading is followed only by the button, so onAddCar is the one
            // interaction available.
            if (cars.isEmpty()) {
                ButtonRow(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.add_auto),
                    onClick = onAddCar
                )
            } else {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // mapIndexed is used here for the index that drives the divider check; the
                    // list it returns is not used.
                    cars.mapIndexed { index, car ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = ScreenPadding),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Box stacks its children, so the badge composed second is drawn on
                            // top of the car icon.
                            Box {
                                Image(
                                    painter = painterResource(R.drawable.ic_blue_car),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .shadow(
                                            elevation = ItemSpacing,
                                            shape = RoundedCornerShape(ItemSpacing),
                                            ambientColor = AppTheme.colors.shadowAmbient,
                                            spotColor = AppTheme.colors.shadowSpot
                                        )
                                        .background(
                                            color = AppTheme.colors.iconBackground,
                                            shape = RoundedCornerShape(ScreenPadding)
                                        )
                                        .padding(horizontal = ScreenPadding, vertical = ItemSpacing)
                                )

                                // Badge drawn over the car icon for whitelisted cars
                                if (car.whitelisted) {
                                    // A negative y offset lifts the badge up by ItemSpacing
                                    // relative to the icon's top-left corner.
                                    Image(
                                        painter = painterResource(R.drawable.ic_whitelist),
                                        contentDescription = null,
                                        modifier = Modifier.offset(y = -ItemSpacing)
                                    )
                                }
                            }

                            Spacer(modifier = Modifier.width(ItemSpacing))

                            // Every row shows the same label resource; the actual number is
                            // rendered by CarNumberPlate next to it.
                            Text(
                                text = stringResource(R.string.car_number),
                                modifier = Modifier.padding(horizontal = ItemSpacing),
                                color = AppTheme.colors.textSecondary,
                                style = AppTheme.typography.textTitle
                            )

                            CarNumberPlate(number = car.carNumber)
                        }

                        // Divider between items, not after the last one
                        if (index < cars.lastIndex) {
                            // For 3 cars lastIndex is 2, so dividers follow indexes 0 and 1, which
                            // gives 2 dividers for 3 rows; a single car gets none.
                            ListDivider()
                        }
                    }
                }
            }
        }
    } else {
        // In this layout the heading is smaller (h3, textPrimary) and appears only in the empty
        // case, so a filled list starts directly with the first item.
        if (cars.isEmpty()) {
            Column(
                modifier = Modifier.padding(ScreenPadding),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.my_cars),
                    color = LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.h3
                )
                Spacer(modifier = Modifier.height(ItemSpacing))
                ButtonRow(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.add_auto),
                    onClick = onAddCar
                )
            }
        } else {
            // Horizontal padding sits on the column here, while each CarItem gets only vertical
            // padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ScreenPadding),
                horizontalAlignment = Alignment.Start
            ) {
                cars.mapIndexed { index, car ->
                    CarItem(modifier = Modifier.padding(vertical = ScreenPadding), car = car)
                    // This uses the same last-index check as mode 0, so n cars produce n minus 1
                    // dividers.
                    if (index < cars.lastIndex) {
                        ListDivider()
                    }
                }
            }
        }
    }
}
