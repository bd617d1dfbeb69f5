package app.results

/**
 * The state of a screen's data: loading ([JoinUiStateInitial]), loaded ([Done]) or failed
 * ([Failure]).
 */
abstract class UiState<out T>

/** Nothing loaded yet. */
object JoinUiStateInitial : UiState<Nothing>()

data class Done<out T>(@JvmField val data: T) : UiState<T>()

data class Failure(@JvmField val err: Throwable) : UiState<Nothing>()
