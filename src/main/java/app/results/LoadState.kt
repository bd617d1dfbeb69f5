package app.results

/** The state of a piece of work: [Idle], [Loading], [Loaded], or [ErrorWithDescription] when it failed. */
abstract class LoadState

/** The work is running. */
object Loading : LoadState()

/** The work is done. */
object Loaded : LoadState()
