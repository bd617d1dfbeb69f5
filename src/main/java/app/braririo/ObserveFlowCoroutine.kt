package app.braririo

import com.callavo.authorized_zone.AppStateTransform

/** Collects the repository's app state, passed through [AppStateTransform], into [AppStateCollector]. */
suspend fun MainViewModel.ObserveFlowCoroutine() {
    val appState = cardInteractor.repository.appState
    // Suspends until the flow completes or the coroutine is cancelled.
    nh.w_2(appState, AppStateTransform(1, null)).collect(AppStateCollector)
}
