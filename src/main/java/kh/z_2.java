package kh;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Static helpers that the compiled code calls under this name; each hands on to the library
 * function it stands for.
 */
public final class z_2 {
    private z_2() {
    }

    public static LiveData U(LiveData source) {
        return Transformations.distinctUntilChanged(source);
    }

    /** collectAsState of a StateFlow, with the caller's composer. */
    public static State H(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 8, 1);
    }

    /** updateChangedFlags, which the restart lambdas call and Kotlin source can't (it is internal). */
    public static int Q0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** The composer's applier is not the one a layout node needs: ComposablesKt.invalidApplier throws. */
    public static void f0() {
        ComposablesKt.invalidApplier();
    }
}
