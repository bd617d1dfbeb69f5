package app.results

/** The state of data that is still loading. */
object JoinUiStateInitial : UiState()
