package coroutines;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Compose calls for callers that compose with an explicit composer.
 */
public final class StateBridge {
    private StateBridge() {
    }

    /** collectAsState of a StateFlow, with the caller's composer. */
    public static State collectAsState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 8, 1);
    }
}
