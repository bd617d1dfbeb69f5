package app.results;

/**
 * The loading state of a request: Idle, or ErrorWithDescription after a failure.
 */
public abstract class LoadState {
}
