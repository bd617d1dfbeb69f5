package app.braririo

import kotlinx.coroutines.CoroutineScope

/** The coroutine that [MainViewModel.observe] starts: it registers this device's push token. */
class PermissionGrantedTask(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.ObserveFlowCoroutine()
}
