package app.parking.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.changelist.Operation
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.callbacks.DialogState
import app.emit.DispatchTarget
import app.emit.EmitterFactory
import app.network.RoamingState
import app.pages.ParkingSession
import app.pages.SessionTab
import app.pages.SessionTabs
import app.pages.SessionsUiState
import payment.options.PaymentOptionsUiState
import app.results.Done
import app.results.Failure
import app.results.JoinUiStateInitial
import app.results.UiState
import app.theme2.LocalAppColors
import app.ui.common.LoadingIndicator
import app.ui.components.ActiveSessionsContent
import app.ui.components.AddCardButton
import app.ui.components.CardsError
import app.ui.components.ErrorBlock
import app.ui.components.setObjectArgument
import app.ui.dimens.DefaultCornerRadius
import app.ui.dimens.DefaultPadding
import app.ui.sessions.ClosedSessions
import app.ui.states.EmptyCards
import com.callavo.R
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlinx.coroutines.flow.Flow

var cachedSession: DialogState? = null
const val DEFAULT_FLAGS: Int = 0
var layoutDepth: Int = 0

fun collectionIndices(collection: Collection<*>): IntRange {
    // An empty collection gives 0..-1, an empty range.
    return IntRange(0, collection.size - 1)
}

@Throws(IOException::class)
fun writeLittleEndian(stream: ByteArrayOutputStream, value: Long, byteCount: Int) {
    val bytes = ByteArray(byteCount)
    for (index in 0 until byteCount) {
        // Keeps only the low byteCount bytes, low byte first: 0x1234 with byteCount 2 writes 0x34
        // then 0x12. byteCount 0 writes nothing.
        bytes[index] = (value shr (index * 8) and 0xffL).toInt().toByte()
    }
    stream.write(bytes)
}

@Composable
fun SessionsScreen(
    uiState: UiState,
    onActiveSelect: ((Any) -> Unit)? = null,
    onActiveChange: ((Any) -> Unit)? = null,
    onActiveUpdate: ((Any) -> Unit)? = null,
    onPrev: (() -> Unit)? = null,
    onNext: (() -> Unit)? = null,
    onSessionAction: ((Any) -> Unit)? = null,
    onTabChange: ((SessionTab) -> Unit)? = null,
    closedSessions: Flow<PagingData<ParkingSession>>,
    tab: SessionTab = SessionTab.Active,
    onSessionClick: (ParkingSession) -> Unit,
    onAddSession: (() -> Unit)? = null,
    onRefresh: (() -> Unit)? = null,
) {
    // rememberSaveable keeps the chosen tab across configuration changes. The tab argument only
    // sets the first value.
    val selectedTab = rememberSaveable { mutableStateOf(tab) }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Surface(
            modifier = Modifier.padding(start = DefaultPadding, top = DefaultPadding, end = DefaultPadding),
            shape = RoundedCornerShape(DefaultCornerRadius),
            color = LocalAppColors.current.background,
        ) {
            SessionTabs(selectedTab, onTabChange)
        }
        // Collected before the tab switch, so the closed-session paging state is kept while the
        // Active tab is shown.
        val closedItems = closedSessions.collectAsLazyPagingItems()
        when (selectedTab.value) {
            SessionTab.Active -> ActiveSessionsContent(
                uiState,
                onActiveSelect,
                onActiveChange,
                onActiveUpdate,
                onPrev,
                onNext,
                onSessionAction,
                onRefresh,
            )
            SessionTab.Closed -> {
                // null when uiState is not Done or data is null. Throws if data is a non-null
                // value of another type.
                val showErrorDialog = ((uiState as? Done)?.data as SessionsUiState?)?.showErrorDialog
                ClosedSessions(
                    Modifier.padding(horizontal = DefaultPadding),
                    closedItems,
                    onNext,
                    onSessionAction,
                    onSessionClick,
                    showErrorDialog,
                    onAddSession,
                )
            }
            else -> {}
        }
    }
}

fun lastIndex(list: List<*>): Int {
    // Returns -1 for an empty list.
    return list.size - 1
}

@Throws(IOException::class)
fun writeLittleEndianInt(stream: ByteArrayOutputStream, value: Int) {
    // Passes a count of 2, so only the low 2 bytes of value are written.
    writeLittleEndian(stream, value.toLong(), 2)
}

/** Pushes a side-effect operation and fails if not every argument of the operation was set. */
fun verifyArgumentsProvided(effect: () -> Unit, composer: Composer) {
    // Throws ClassCastException when the composer is not a ComposerImpl.
    val changeList = (composer as ComposerImpl).changeListWriter.changeList
    val operation = Operation.SideEffect
    val operations = changeList.operations
    // The operation is pushed before its object argument at slot 0 is set, and the masks are
    // checked only after that.
    operations.push(operation)
    setObjectArgument(operations, 0, effect)
    val intCount = operation.ints
    // The zero case is separate because a JVM shift by 32 acts as a shift by 0, so -1 ushr 32
    // would stay -1 instead of 0. Three ints give -1 ushr 29 = 0b111 = 7, one bit per argument
    // slot.
    val expectedIntMask = if (intCount == 0) 0 else -1 ushr (32 - intCount)
    val objectCount = operation.objects
    if (operations.pushedIntMask != expectedIntMask ||
        operations.pushedObjectMask != (if (objectCount == 0) 0 else -1 ushr (32 - objectCount))
    ) {
        val intNames = StringBuilder()
        var missingInts = 0
        for (index in 0 until intCount) {
            if ((1 shl index) and operations.pushedIntMask != 0) {
                if (missingInts > 0) {
                    intNames.append(", ")
                }
                intNames.append(operation.intParamName(index))
                missingInts++
            }
        }
        val missingIntNames = intNames.toString()
        val objectNames = StringBuilder()
        var missingObjects = 0
        for (index in 0 until objectCount) {
            if ((1 shl index) and operations.pushedObjectMask != 0) {
                if (missingInts > 0) {
                    objectNames.append(", ")
                }
                objectNames.append(operation.objectParamName(index))
                missingObjects++
            }
        }
        val missingObjectNames = objectNames.toString()
        val message = "Error while pushing " + operation + ". Not all arguments were provided. Missing " +
            missingInts + " int arguments (" + missingIntNames + ") and " + missingObjects +
            " object arguments (" + missingObjectNames + ")."
        // The operation stays pushed when this is thrown.
        throw IllegalStateException(message)
    }
}

fun currentNetworkType(context: Context): RoamingState {
    val systemService = context.getSystemService("connectivity") as ConnectivityManager
    // Any failure reading the active network, such as a SecurityException, reports ANY instead of
    // propagating.
    val activeNetworkInfo: NetworkInfo? = try {
        systemService.activeNetworkInfo
    } catch (e: Throwable) {
        return RoamingState.ANY
    }
    if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {
        return RoamingState.ANY
    }
    // Metering is checked before roaming, so an unmetered roaming network reports UNMETERED.
    if (!systemService.isActiveNetworkMetered) {
        return RoamingState.UNMETERED
    }
    // Roaming maps to CONNECTED and a metered non-roaming network to NOT_ROAMING.
    if (activeNetworkInfo.isRoaming) {
        return RoamingState.CONNECTED
    }
    return RoamingState.NOT_ROAMING
}

abstract class ParkingScreensKt {
    /**
     * The first factory gets index 0, the second index 1.
     */
    open fun createFirstEmitter(): EmitterFactory = EmitterFactory(this, 0)
    open fun createSecondEmitter(): EmitterFactory = EmitterFactory(this, 1)
    abstract fun dispatch(target: DispatchTarget, value: Any?)
}
