/*
 * Keeps the add-card screen state in a flow that starts idle. Once created, the ViewModel collects
 * the card-binding flow on the IO dispatcher until it is cleared. Bind and status outcomes go to
 * handlers, which pick their branch by passing 0 or 1.
 */
package app.addcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.ConfigUseCase
import app.data.ListUseCase
import app.navigation.Navigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AddCardViewModel(
    val navigator: Navigator,
    val bindCardUseCase: ConfigUseCase,
    val getBindStatusUseCase: ListUseCase,
) : ViewModel() {
    /**
     * Public and mutable so jobs such as BindCardJob can read and reset the state, while the
     * screen only sees uiState.
     */
    @JvmField
    val uiStateMutable = MutableStateFlow<AddCardUiState>(AddCardUiStateIdle)
    val uiState = uiStateMutable.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            ObserveBindStatusJob(this@AddCardViewModel).run()
        }
    }

    /** The bank's form to show. */
    suspend fun handleBindCardResult(result: Pair<String, String>) = PaymentEventCollector(this, 0).emit(result)

    /** The binding's outcome. */
    suspend fun handleBindStatusResult(confirmed: Boolean) = PaymentEventCollector(this, 1).emit(confirmed)

    fun handleBindCardFailure(error: Throwable) {
        PaymentErrorHandler(this, null, 0).invoke(null, error, null)
    }

    fun handleBindStatusFailure(error: Throwable) {
        PaymentErrorHandler(this, null, 1).invoke(null, error, null)
    }
}
