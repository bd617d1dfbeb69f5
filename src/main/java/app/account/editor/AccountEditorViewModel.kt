/*
 * Holds the account editor's screen state and one-shot events, and checks form input before a
 * save. The load and save extensions write dataState and send on eventFlow. The screen reads them
 * only through uiState and uiEvents.
 */
package app.account.editor

import account.ApiD
import androidx.lifecycle.ViewModel
import app.navigation.Navigator
import app.results.JoinUiStateInitial
import app.results.UiState
import app.util.logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import usecase.SaveAccountDataUseCase

@HiltViewModel
internal class AccountEditorViewModel @Inject constructor(
    val loadAccountDataUseCase: ApiD,
    val saveAccountDataUseCase: SaveAccountDataUseCase,
    val navigator: Navigator
) : ViewModel() {

    /**
     * matches() needs the whole string to fit, so an empty name passes and a 31-character one
     * fails.
     */
    internal val nameValidator: Regex = Regex("[A-Za-zА-Яа-я \\-]{0,30}")

    internal val emailValidator: Regex = Regex(
        "^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,4}\$"
    )

    /**
     * Allows up to eight digits, and isValid adds the length rule, so "01022000" passes while
     * "0102200" fails.
     */
    private val dateValidator: Regex = Regex(
        "[0-9]{0,8}"
    )

    val dataState: MutableStateFlow<UiState<DataEditorUiState>> =
        MutableStateFlow(
            value = JoinUiStateInitial
        )

    /**
     * This is a rendezvous channel: send suspends until a collector of uiEvents takes the event,
     * and each event reaches one collector.
     */
    val eventFlow: Channel<Unit> =
        Channel()

    val uiState: StateFlow<UiState<DataEditorUiState>> =
        dataState.asStateFlow()

    val uiEvents: Flow<Unit> = eventFlow.receiveAsFlow()

    /**
     * Whether the form may be saved: a name, an e-mail and a birthday (ddMMyyyy, or none) that
     * the validators take.
     */
    fun isValid(name: String, email: String, birthday: String, phone: String): Boolean =
        nameValidator.matches(name) && emailValidator.matches(email) && dateValidator.matches(birthday) &&
            (birthday.isEmpty() || birthday.length == 8)

    /** The save was refused or failed: logged here, and the editor shows its error. */
    fun updateMessage(accountData: DataEditorUiState, error: Throwable) {
        logger(null).error(error)
    }
}
