package app.braririo

import app.notification.appState
import com.callavo.authorized_zone.AppStateTransform
import kotlinx.coroutines.flow.catch

/** Collects the repository's app state, passed through [AppStateTransform], into [IgnoringFlowCollector]. */
suspend fun MainViewModel.ObserveFlowCoroutine() {
    val appState = requestTokenUseCase.repository.appState
    // Suspends until the flow completes or the coroutine is cancelled.
    appState.catch(AppStateTransform()).collect(IgnoringFlowCollector.instance)
}
