package app.results;

/**
 * What a screen shows: JoinUiStateInitial while it loads, then Done with its data or Failure.
 */
public abstract class UiState {
}
