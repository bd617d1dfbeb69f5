@file:JvmName("BundleFactory")

package app.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.components.ValueText
import carlist.CarListItem
import com.callavo.R
import theme.AppTheme
import widgets.errorMessage

/*
 * Widgets of the decompiled buy screen, under the name it calls.
 */

/** A failed load: its message (the technical error unless given) and Try again. */
@Composable
fun ErrorScreen(message: String? = null, onRetry: (() -> Unit)?) {
    errorMessage(message ?: stringResource(R.string.technical_error_try_later), buttonText = stringResource(R.string.try_again), onClick = { onRetry?.invoke() })
}

/** The car that the subscription is bought for, its number on a plate. */
@Composable
fun AutoRenewSwitch(car: CarListItem) {
    val colors = AppTheme.LocalAppColors.current
    ValueText(car.car.carNumber, bold = true, color = colors.onSurface, background = colors.surfaceDimVariant)
}
