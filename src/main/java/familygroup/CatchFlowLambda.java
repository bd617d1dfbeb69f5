/*
 * Error handler for a flow of FamilyGroupCreationViewModel. Given a collector and a throwable, it
 * logs the throwable and passes it, together with the view model's uiState, to
 * ComposeHelpers.logError. invoke hands the throwable to createWithError, which builds a new
 * instance with the same label, stores the throwable in it and runs its body at once. The handler
 * therefore finishes without suspending and returns Unit. Both label values take identical paths.
 */
package familygroup;

import app.ui.components.Checks;
import app.util.ComposeHelpers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

public final class CatchFlowLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Copied into every instance that createWithError builds, so a handler keeps its branch across
     * runs.
     */
    public final int label;
    /**
     * Set by createWithError just before the body runs; the body reads it, so it must be assigned
     * before invokeSuspend is called.
     */
    public Throwable error;
    public final FamilyGroupCreationViewModel owner;

    public CatchFlowLambda(FamilyGroupCreationViewModel familyGroupCreationViewModel, Continuation continuation, int i) {
        super(3, continuation);
        this.label = i;
        this.owner = familyGroupCreationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (label) {
            case 0:
                // The collector is cast but not passed on; only the throwable and the continuation
                // reach createWithError.
                FlowCollector flowCollector = (FlowCollector) obj;
                Throwable th = (Throwable) obj2;
                return createWithError(th, (Continuation) obj3);
            default:
                FlowCollector flowCollector2 = (FlowCollector) obj;
                Throwable th2 = (Throwable) obj2;
                return createWithError(th2, (Continuation) obj3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit2 = Unit.INSTANCE;
        int label = this.label;
        FamilyGroupCreationViewModel familyGroupCreationViewModel = this.owner;
        switch (label) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value is a failed Result, before any logging.
                ResultKt.throwOnFailure(obj);
                Throwable th = this.error;
                Checks.logger(null).error(th);
                ComposeHelpers.logError(th, familyGroupCreationViewModel.uiState);
                return unit2;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Throwable th2 = this.error;
                Checks.logger(null).error(th2);
                ComposeHelpers.logError(th2, familyGroupCreationViewModel.uiState);
                return unit2;
        }
    }

    public final Object createWithError(Throwable th, Continuation continuation) {
        CatchFlowLambda catchFlowLambda;
        Unit unit = Unit.INSTANCE;
        int label = this.label;
        FamilyGroupCreationViewModel familyGroupCreationViewModel = this.owner;
        switch (label) {
            case 0:
                catchFlowLambda = new CatchFlowLambda(familyGroupCreationViewModel, continuation, 0);
                catchFlowLambda.error = th;
                // Runs on the current thread and its return value is dropped; the caller always
                // gets Unit.
                catchFlowLambda.invokeSuspend(unit);
                return unit;
            default:
                catchFlowLambda = new CatchFlowLambda(familyGroupCreationViewModel, continuation, 1);
                catchFlowLambda.error = th;
                catchFlowLambda.invokeSuspend(unit);
                return unit;
        }
    }

}
