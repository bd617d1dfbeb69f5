package app.account.editor

import app.results.JoinUiStateInitial
import kotlinx.coroutines.flow.catch

/** Загружает данные аккаунта для экрана редактирования. */
internal suspend fun AccountEditorViewModel.loadAccountData() {
    // Replaces the current data with the initial state until updateUI or handleCustomError runs.
    dataState.value = JoinUiStateInitial
    loadAccountDataUseCase.load()
        .catch { handleCustomError(it) }
        .collect { updateUI(it) }
}
