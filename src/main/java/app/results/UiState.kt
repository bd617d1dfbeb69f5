package app.results

/**
 * The state of a screen's data: [JoinUiStateInitial] while it loads, then [Done] or [Failure].
 */
abstract class UiState
