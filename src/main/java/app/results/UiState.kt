package app.results

/**
 * The state of a screen's loaded data: JoinUiStateInitial while it loads, then Done with the data
 * or Failure with the cause.
 */
abstract class UiState<out T>

/** Nothing loaded yet: the screen shows its progress. */
object JoinUiStateInitial : UiState<Nothing>()
