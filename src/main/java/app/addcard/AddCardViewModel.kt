package app.addcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cardusecases.BindCardUseCase
import cardusecases.GetBindStatusUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation.Navigator

class AddCardViewModel(
    val navigator: Navigator,
    val bindCardUseCase: BindCardUseCase,
    val getBindStatusUseCase: GetBindStatusUseCase,
) : ViewModel() {
    val uiStateMutable = MutableStateFlow<AddCardUiState>(AddCardUiStateIdle)
    val uiState = uiStateMutable.asStateFlow()

    init {
        // Runs once per view model on the IO dispatcher and is cancelled with viewModelScope when
        // the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            ObserveBindStatusJob(this@AddCardViewModel).run()
        }
    }
}
