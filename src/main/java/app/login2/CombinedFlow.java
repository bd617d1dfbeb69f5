/*
 * A Flow whose collect behaviour is chosen by kind at construction. Kind 0 forwards one upstream
 * flow through a CollectorDispatch bound to a LoginUseCase. Every other kind merges an array of
 * flows through ButtonRow.combine with a transform lambda. The flows and transform fields are
 * untyped, so the caller must pass values that match the kind.
 */
package app.login2;

import app.compose.util.ButtonRow;
import app.flow.CoroutineLambda;
import app.functions.ActionHandler;
import app.functions.SuspendTransform;
import app.textnavigation.CollectorDispatch;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CombinedFlow implements Flow {
    public final int kind;
    public final Object flows;
    public final Object transform;

    public CombinedFlow(int kind, Object flows, Object transform) {
        this.kind = kind;
        this.flows = flows;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation<? super Unit> continuation) {
        // A mismatched pair fails here with a ClassCastException, for example kind 1 with a single
        // Flow in flows instead of a Flow array.
        switch (kind) {
            case 0:
                Object res = ((Flow) flows).collect(
                        new CollectorDispatch(4, collector, (LoginUseCase) transform), continuation);
                // Passes COROUTINE_SUSPENDED back so the caller suspends too; any other completion
                // is reported as Unit.
                return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : Unit.INSTANCE;
            case 1:
                Object result = ButtonRow.combine(continuation, new CoroutineLambda(null, (ActionHandler) transform, 9), collector, (Flow[]) flows);
                return  result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                Object result2 = ButtonRow.combine(continuation, new CoroutineLambda(null, (SuspendTransform) transform, 10), collector, (Flow[]) flows);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
        }
    }
}
