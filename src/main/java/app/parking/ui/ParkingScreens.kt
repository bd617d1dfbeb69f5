/*
 * Builds the SMS code entry screen in Jetpack Compose and supplies small helpers beside it: a
 * seconds-to-clock formatter, a battery reading from the system's sticky broadcast, list builders,
 * a rememberSaveable wrapper and a subscription info row. The screen reads the phone number, error
 * text and resend state from OtpSceneUiState. It keeps each typed digit in its own remembered
 * state and chains focus through five digit fields. It passes the joined code to the caller only
 * when Next is pressed. The helpers share no state with the screen; the top-level vars are the
 * only mutable values shared across the file.
 */
package app.parking.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.device.BatteryStatus
import app.login.otp.OtpSceneUiState
import app.ui.components.PrimaryButton
import app.ui.common.ResendTimer
import app.ui.theme.AppTheme.colors as appColors
import app.ui.theme.AppTheme.typography as appTypography
import app.ui.input.SmsDigitField
import app.ui.input.formatPhone
import app.ui.layout.PaddingLarge
import app.ui.layout.PaddingMedium
import app.ui.layout.keyboardAsState
import com.callavo.R
import java.util.Collections
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import app.ui.components.OfferSubscriptionInfo
import subscription2.BillingType

const val VALUE_ZERO = 0

@JvmField
val VALUE_NINE = 9

@JvmField
var adjustableValue = 3

var defaultInt: Int = 0

const val ZERO: Int = 0

@JvmField
val ParkingScreens: Int = 0

/**
 * Splits a count of seconds by integer division and remainder, zero-padding each part to at least
 * two digits; hours are not wrapped at 24, so 3725 gives 01:02:05 and 90000 gives 25:00:00.
 */
fun formatDuration(seconds: Int): String {
    val hours = seconds / 3600
    val minutes = (seconds / 60) % 60
    val remainingSeconds = seconds % 60
    return "%02d:%02d:%02d".format(hours, minutes, remainingSeconds)
}

/**
 * Phone number, error text and resend state come from uiState, while typed digits live only in
 * local state until Next is pressed; onResend is handed straight to ResendTimer, and onBack is
 * invoked only if given.
 */
@Composable
fun SmsCodeScreen(
    uiState: OtpSceneUiState,
    onBack: (() -> Unit)? = null,
    onCodeChanged: ((String) -> Unit)? = null,
    onResend: (() -> Unit)? = null
) {
    val isKeyboardVisible by keyboardAsState()
    Column(
        modifier = Modifier.fillMaxSize().background(appColors.background)
    ) {
        TopBar(
            modifier = Modifier.fillMaxWidth(),
            onBack = { onBack?.invoke() }
        )
        Column(
            modifier = Modifier.fillMaxSize().padding(PaddingLarge),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spacer and the one above ResendTimer split the free height equally, so the text
            // block and digit row sit centred between them.
            Spacer(Modifier.weight(1f))
            // The logo is hidden while the keyboard takes up the screen
            if (!isKeyboardVisible) {
                Image(
                    painter = painterResource(R.drawable.ic_hippo),
                    contentDescription = null
                )
            }
            Text(
                text = stringResource(R.string.enter_sms_code),
                modifier = Modifier.padding(top = PaddingLarge),
                style = appTypography.title
            )
            Text(
                text = stringResource(R.string.we_send_sms, formatPhone(uiState.phoneNumber)),
                modifier = Modifier.padding(top = PaddingLarge),
                color = appColors.textSecondary,
                textAlign = TextAlign.Center,
                style = appTypography.body
            )
            // Each digit starts null and is set by its field's callback; Next stays disabled while
            // any is null, so the string template in onClick never sees a null digit.
            var firstDigit by remember { mutableStateOf<String?>(null) }
            var secondDigit by remember { mutableStateOf<String?>(null) }
            var thirdDigit by remember { mutableStateOf<String?>(null) }
            var fourthDigit by remember { mutableStateOf<String?>(null) }
            var fifthDigit by remember { mutableStateOf<String?>(null) }
            val first = FocusRequester()
            val second = FocusRequester()
            val third = FocusRequester()
            val fourth = FocusRequester()
            val fifth = FocusRequester()
            Row(
                modifier = Modifier.padding(vertical = PaddingLarge),
                horizontalArrangement = Arrangement.spacedBy(PaddingMedium)
            ) {
                // Remembered so the same requester survives recomposition; LaunchedEffect keyed on
                // Unit runs once when the row first enters composition, putting focus on the first
                // field.
                val initialFocus = remember { FocusRequester() }
                LaunchedEffect(Unit) {
                    initialFocus.requestFocus()
                }
                // Each digit field hands focus on to its neighbours
                SmsDigitField(
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(first)
                        .focusProperties {
                            next = second
                            // The first field names itself as previous, so moving back from the
                            // first digit keeps focus there.
                            previous = first
                        }
                        .focusRequester(initialFocus),
                    onValueChange = { firstDigit = it },
                    isError = uiState.errorMessage.isNotEmpty()
                )
                SmsDigitField(
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(second)
                        .focusProperties {
                            next = third
                            previous = first
                        },
                    onValueChange = { secondDigit = it },
                    isError = uiState.errorMessage.isNotEmpty()
                )
                SmsDigitField(
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(third)
                        .focusProperties {
                            next = fourth
                            previous = second
                        },
                    onValueChange = { thirdDigit = it },
                    isError = uiState.errorMessage.isNotEmpty()
                )
                SmsDigitField(
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(fourth)
                        .focusProperties {
                            previous = third
                            next = fifth
                        },
                    onValueChange = { fourthDigit = it },
                    isError = uiState.errorMessage.isNotEmpty()
                )
                SmsDigitField(
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(fifth)
                        .focusProperties {
                            previous = fourth
                            // The last field names itself as next, so moving forward from the
                            // fifth digit keeps focus on it.
                            next = fifth
                        },
                    onValueChange = { fifthDigit = it },
                    isError = uiState.errorMessage.isNotEmpty()
                )
            }
            // The error line is always laid out, even when the message is empty; the same
            // non-empty check turns on isError for all five fields at once, whichever digit was
            // wrong.
            Text(
                text = uiState.errorMessage,
                color = appColors.error,
                textAlign = TextAlign.Center,
                style = appTypography.caption
            )
            Spacer(Modifier.weight(1f))
            ResendTimer(
                uiState.resendSmsState,
                Modifier.padding(vertical = PaddingLarge),
                onResend
            )
            // onCodeChanged fires only on this click, not as digits change; with digits 1, 2, 3, 4
            // and 5 entered it receives "12345".
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.next),
                enabled = firstDigit != null && secondDigit != null && thirdDigit != null &&
                    fourthDigit != null && fifthDigit != null,
                onClick = {
                    onCodeChanged?.invoke("$firstDigit$secondDigit$thirdDigit$fourthDigit$fifthDigit")
                }
            )
        }
    }
}

/**
 * Takes a one-off snapshot of charge level and power source from the last battery broadcast
 * instead of listening for changes.
 */
fun Context.getBatteryStatus(): BatteryStatus {
    // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns its last
    // intent without subscribing to updates; a null result returns UNKNOWN.
    val intent = registerReceiver(
        null,
        IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    ) ?: return BatteryStatus.UNKNOWN
    val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
    val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
    // Level over scale yields a fraction rather than a percentage: level 45 with scale 100 gives
    // 0.45.
    val percent = level.toFloat() / scale
    val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)
    // Any of the three power sources counts as charging; EXTRA_PLUGGED defaults to 0 when absent,
    // which matches none of them, so a missing extra reads as not charging.
    val isCharging = plugged == BatteryManager.BATTERY_PLUGGED_AC ||
        plugged == BatteryManager.BATTERY_PLUGGED_USB ||
        plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS
    return BatteryStatus(percent, isCharging)
}

fun singletonListOf(element: Any?): List<*> {
    // Collections.singletonList returns an immutable list of exactly one element, and that element
    // may be null.
    val list = Collections.singletonList(element)
    return list
}

fun listOfElements(vararg elements: Any?): List<*> {
    // asList wraps the vararg array as a list view; with no arguments the shared empty list is
    // returned instead.
    return if (elements.size > 0) elements.asList() else emptyList<Any?>()
}

const val DEFAULT_FLAGS: Int = 0

var layoutDepth: Int = 0

// Members that the decompiled subscription screens call.

/** rememberSaveable(inputs, saver, key, init); no saver takes the auto saver. */
@Composable
fun <T : Any> c1(inputs: Array<Any?>, saver: Saver<T, out Any>?, key: String?, init: () -> T): T =
    rememberSaveable(*inputs, saver = saver ?: autoSaver(), key = key, init = init)

/** The period and price of a subscription that runs from its payment for its interval. */
@Composable
fun validityRow(periodText: String, price: Double) {
    // The first two arguments are always empty strings and the billing type is fixed, so only the
    // period text and price differ from one row to the next.
    OfferSubscriptionInfo("", "", BillingType.PAID_DATE_PLUS_INTERVAL, periodText, price)
}
