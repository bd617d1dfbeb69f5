@file:JvmName("ParkingScreensKt")
@file:JvmMultifileClass

package app.parking.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import app.ui.components.OfferSubscriptionInfo
import subscription2.BillingType

/*
 * Members of the ParkingScreensKt holder that the decompiled subscription screens call.
 */

/** rememberSaveable(inputs, saver, key, init); no saver takes the auto saver. */
@Composable
fun <T : Any> c1(inputs: Array<Any?>, saver: Saver<T, out Any>?, key: String?, init: () -> T): T =
    rememberSaveable(*inputs, saver = saver ?: autoSaver(), key = key, init = init)

/** The period and price of a subscription that runs from its payment for its interval. */
@Composable
fun validityRow(periodText: String, price: Double) {
    OfferSubscriptionInfo("", "", BillingType.PAID_DATE_PLUS_INTERVAL, periodText, price)
}
