/*
 * Holds two composables named ButtonRow and an object of the same name. The first shows the camera
 * for QR scanning and passes each decoded code string to its action callback. The second shows a
 * session to pay and reports the chosen card by id and the pay click through callbacks. The object
 * parses a refused call's error body into a message and composes the group creation screen for
 * callers that hold an explicit Composer.
 */
package app.compose.util

import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.card.BankCard
import app.payment.SessionPaymentUiState
import app.qrscan.BarcodeScannerViewFactory
import app.qrscan.ScanQrUiState
import app.results.Done
import app.results.Failure
import app.results.UiState
import app.ui.components.PrimaryButton
import app.ui.datastate.ClickAction
import app.ui.theme.AppTheme
import com.callavo.R
import com.callavo.utils.ServerError
import com.squareup.moshi.JsonAdapter
import familygroup.FamilyGroupCreationScreen
import retrofit2.Response

/**
 * The QR scanner: the camera's picture while it waits for a code, which goes to [action], then
 * progress while the code is checked.
 */
@Composable
fun ButtonRow(dataState: ScanQrUiState, action: (String) -> Unit, navigateBack: () -> Unit, dataLoadClick: () -> Unit) {
    // Both are read during composition for the view factory, which runs outside it.
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    Column(Modifier.fillMaxSize().background(Color.Black)) {
        TextButton(onClick = navigateBack) { Text(stringResource(R.string.back), color = Color.White) }
        Text(stringResource(R.string.scan_qr_hint), Modifier.padding(16.dp), color = Color.White)
        // Idle shows nothing, Loading shows a spinner, and any other ClickAction shows a retry
        // that calls dataLoadClick.
        when (dataState.dataState) {
            ClickAction.Idle -> {}
            ClickAction.Loading -> CircularProgressIndicator(Modifier.padding(16.dp).align(Alignment.CenterHorizontally))
            else -> TextButton(onClick = dataLoadClick) { Text(stringResource(R.string.retry), color = Color.White) }
        }
        // The camera stays bound while the screen is shown, also while a code is checked.
        val camera = remember { ProcessCameraProvider.getInstance(context).get() }
        // AndroidView calls the factory only when it creates the view, so later recompositions
        // keep that view and the action it was first given.
        AndroidView(
            factory = BarcodeScannerViewFactory(camera, lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, action),
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * The payment of a session: its car, area and sum, the cards to pay with (the chosen one
 * marked) and the button that goes on to the payment.
 */
@Composable
fun ButtonRow(uiState: UiState<*>, retry: () -> Unit, onNextClicked: () -> Unit, onBankCardSelected: (Int?) -> Unit) {
    Column(Modifier.fillMaxSize().background(AppTheme.colors.background).padding(16.dp)) {
        // Null for every state but Done; a Done holding another type throws ClassCastException.
        val data = (uiState as? Done<*>)?.data as SessionPaymentUiState?
        if (uiState is Failure) {
            Text(stringResource(R.string.technical_error_try_later), color = AppTheme.colors.textPrimary)
            TextButton(onClick = retry) { Text(stringResource(R.string.retry)) }
        } else if (data == null) {
            CircularProgressIndicator(Modifier.padding(16.dp).align(Alignment.CenterHorizontally))
        } else {
            val session = data.session
            Text(session.number, style = AppTheme.typography.carNumberStyle, color = AppTheme.colors.textPrimary)
            Text(session.area.name, style = AppTheme.typography.body, color = AppTheme.colors.textSecondary)
            // The session's amount fills the payment_total format string.
            Text(stringResource(R.string.payment_total, session.amount), style = AppTheme.typography.title, color = AppTheme.colors.textPrimary)
            @Suppress("UNCHECKED_CAST")
            val cards = data.bankCards as List<Pair<BankCard?, Boolean>>
            for ((card, selected) in cards) {
                // The row and its radio button send the same id. A null card sends null.
                Row(Modifier.fillMaxWidth().clickable { onBankCardSelected(card?.id) }, verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = selected, onClick = { onBankCardSelected(card?.id) })
                    Text("${card?.paymentSystem} ${card?.pan}", color = AppTheme.colors.textPrimary)
                }
            }
            // Enabled only while some pair is flagged. For [(A, false), (B, true)] it is enabled;
            // an empty list or all-false flags keep it disabled.
            PrimaryButton(
                Modifier.fillMaxWidth().padding(top = 16.dp).height(52.dp),
                stringResource(R.string.pay),
                onClick = onNextClicked,
                enabled = cards.any { it.second },
            )
        }
    }
}

/**
 * Functions that the family group's calls and screens use under this name.
 */
object ButtonRow {
    /** The message of a refused call's error body, or null when the body holds none. */
    fun parseErrorMessage(response: Response<*>, errorConverter: JsonAdapter<*>): String? =
        response.errorBody()?.string()?.let { runCatching { errorConverter.fromJson(it) }.getOrNull() as ServerError<*>? }?.message

    /** The group's creation screen, for a caller that composes with an explicit composer. */
    fun screen(state: UiState<*>, onEvent: (Any?) -> Any?, isGroupNameValid: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int) {
        // The lambda captures the three arguments; the screen draws from these alone.
        val content: @Composable () -> Unit = { FamilyGroupCreationScreen(state, onEvent, isGroupNameValid) }
        // The lambda is invoked at once with the caller's composer, so the screen composes into
        // the caller's current group. Passing changed as 0 gives the runtime no stability
        // information about the arguments.
        composableLambdaInstance(-1020547512, true, content).invoke(composer, 0)
    }
}
