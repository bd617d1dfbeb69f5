/*
 * Defers a call to one of three composables, chosen by kind, and passes it the four captured
 * values plus the composer. Kind 0 renders TextWidget, kind 1 ListWithActions and any other kind
 * QrScannerView, each casting the captured values without checks.
 */
package app.previews

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import app.parking.ui.ChooseCarUiState
import app.parking.ui.QrScannerView
import app.parking.ui.ScannerState
import app.ui.components.ListWithActions
import app.ui2.TextWidget

class ParamsContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val flags: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The composer's changed argument is ignored. For every kind, the flags captured at
        // creation, with bit 1 set, are passed through updateChangedFlags and used instead.
        val updated = updateChangedFlags(flags or 1)
        when (kind) {
            0 -> TextWidget(
                first as Modifier,
                second as String,
                third as String,
                fourth as String,
                composer,
                updated,
            )
            1 -> ListWithActions(
                first as List<*>,
                second as (Any?) -> Unit,
                third as (Any?) -> Unit,
                fourth as (Any?) -> Unit,
                composer,
                updated,
            )
            else -> QrScannerView(
                first as ViewModelStoreOwner,
                second as ChooseCarUiState,
                third as ScannerState,
                fourth as (Any?) -> Unit,
                composer,
                updated,
            )
        }
    }
}
