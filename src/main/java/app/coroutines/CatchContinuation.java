package app.coroutines;

import app.ui.components.Checks;
import app.util.ComposeHelpers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/** Logs a caught error and reports it to the owner's UI state. */
public final class CatchContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final FamilyGroupJoiningViewModel owner;
    public final int switchId;
    public Throwable error;

    /**
     * The arity 3 passed to super matches invoke(fc, throwable, c). switchId is only carried over
     * to new instances, and both ids behave alike.
     */
    public CatchContinuation(final FamilyGroupJoiningViewModel ego, final Continuation continuation, int forward) {
        super(3, continuation);
        switchId = forward;
        owner = ego;
    }

    @Override
    public final Object invoke(final Object fc, final Object throwable, final Object c) {
        switch (switchId) {
            // The first argument is ignored; only the throwable and continuation are used.
            case 0: return invokeWithError((Throwable) throwable, (Continuation) c);
            default: return invokeWithError((Throwable) throwable, (Continuation) c);
        }
    }

    public final Object invokeWithError(final Throwable th, final Continuation continuation) {

        switch (switchId) {
            case 0:
                // A new instance is made per call so that the error field is never shared between
                // invocations; invokeSuspend runs at once, and the call always returns Unit.INSTANCE.
                final CatchContinuation catchLambda = new CatchContinuation(owner, continuation, 0);
                catchLambda.error = th;
                catchLambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                final CatchContinuation defaultLambda = new CatchContinuation(owner, continuation, 1);
                defaultLambda.error = th;
                defaultLambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        switch (switchId) {
            case 0:
                final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                // error must be set before this runs; a fresh instance would pass null to both
                // calls below.
                Throwable cause = error;
                ResultKt.throwOnFailure(result);
                // cause goes to the logger first and only then to handleError with the owner's
                // uiState.
                Checks.logger(null).error(cause);
                ComposeHelpers.logError(cause, owner.uiState);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Throwable th = error;
                ResultKt.throwOnFailure(result);
                Checks.logger(null).error(th);
                ComposeHelpers.logError(th, owner.uiState);
                return Unit.INSTANCE;
        }
    }
}
