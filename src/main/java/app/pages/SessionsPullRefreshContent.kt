/*
 * Renders the sessions page inside a pull-to-refresh wrapper and picks the body from the current
 * UiState. The initial state shows a loader. Failure shows an error view whose retry asks for a
 * FULL refresh. Done shows the full sessions content, and every callback and both sheet flags are
 * passed straight through to it. Any other state draws an empty column.
 */
package app.pages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.controls.RefreshType
import app.results.Done
import app.results.Failure
import app.results.JoinUiStateInitial
import app.results.UiState
import app.session2.ClosedSession
import app.session2.ParkingSession
import app.ui.SessionCallbacks
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterialApi::class)
@Composable
fun SessionsPullRefreshContent(
    uiState: UiState<*>,
    onRetry: (RefreshType) -> Unit,
    onTabChange: (SessionTabScreens) -> Unit,
    onItemClick: (ParkingSession) -> Unit,
    onRefresh: () -> Unit,
    onLaunchPermission: () -> Unit,
    permissionState: PermissionState,
    onSessionClick: (ClosedSession) -> Unit,
    callbacks: SessionCallbacks,
    showSheet: MutableState<Boolean>,
    expanded: MutableState<Boolean>
) {
    KitPullToRefresh {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            when (uiState) {
                is JoinUiStateInitial -> {
                    LoadingIndicator()
                }

                is Failure -> {
                    // Keying remember on onRetry keeps one retry lambda across recompositions, so
                    // ErrorContent gets a stable parameter. A new lambda is built only when
                    // onRetry changes.
                    val retry = remember(onRetry) { { onRetry(RefreshType.FULL) } }
                    ErrorContent(onRetry = retry)
                }

                is Done -> {
                    // The Done data must be a SessionsUiState, or the cast throws. Here onRetry is
                    // passed unwrapped, so the content chooses its own RefreshType.
                    SessionsContent(
                        uiState = uiState.data as SessionsUiState,
                        onTabChange = onTabChange,
                        onItemClick = onItemClick,
                        onRefresh = onRefresh,
                        onLaunchPermission = onLaunchPermission,
                        permissionState = permissionState,
                        onSessionClick = onSessionClick,
                        callbacks = callbacks,
                        showSheet = showSheet,
                        expanded = expanded,
                        onRetry = onRetry
                    )
                }

                else -> { }
            }
        }
    }
}
