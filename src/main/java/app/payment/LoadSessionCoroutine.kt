/*
 * Combines the session flow and the saved-cards flow into one state published to paymentState,
 * with flow errors passed to ErrorHandler; collection is launched in coroutineScope, so the call
 * suspends until it is cancelled.
 */
package app.payment

import app.account2.ErrorHandler
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.results.Done

suspend fun PaymentViewModel.loadSession() = coroutineScope {

    combine(
        getParkingSessionUseCase(sessionId),
        loadCardsUseCase.observeAll(),
    ) { session, cards ->
        SessionPaymentUiState(
            session,
            cards
                .map { bankCard ->
                    bankCard to (cards.find { it.isCurrent } == bankCard)
                },
        )
    }
        .onEach { paymentState.value = Done(it) }
        .catch(ErrorHandler(this@loadSession, null, 11))
        .launchIn(this)
}
