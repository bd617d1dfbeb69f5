package app.ui.datastate

import app.results.UiState

/** What a screen's action is doing: nothing yet, or waiting for the server. */
sealed class ClickAction : UiState<Nothing>() {
    object Idle : ClickAction()

    object Loading : ClickAction()
}
