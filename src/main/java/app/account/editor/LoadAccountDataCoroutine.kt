package app.account.editor

import app.account2.ErrorHandler
import app.results.JoinUiStateInitial
import app.ui.composite.ResultEmitter
import kotlinx.coroutines.flow.catch

/** Загружает данные аккаунта для экрана редактирования. */
internal suspend fun AccountEditorViewModel.loadAccountData() {
    // Replaces the current data with the initial state until the account or the error arrives.
    dataState.value = JoinUiStateInitial
    loadAccountDataUseCase.load()
        .catch(ErrorHandler(1, this))
        .collect(ResultEmitter(this, 7))
}
