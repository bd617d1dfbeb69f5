package app.results

/**
 * The state of a screen whose data is still loading.
 */
object JoinUiStateInitial : UiState()
