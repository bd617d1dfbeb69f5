package app.util;

import app.results.Failure;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * What the family group's catch handlers call under this name.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** The screen's state becomes the failure, which shows the error and its retry. */
    public static void logError(Throwable error, MutableStateFlow state) {
        state.setValue(new Failure(error));
    }
}
