package app.coroutines;

import app.util.ComposeHelpers;

import ie.p_2;

import oe.h_2;

import ue.o_2;

import app.ui.components.a_2;

/** Logs a caught error and reports it to the owner's UI state. */
public final class CatchContinuation extends h_2 implements o_2 {
    public final FamilyGroupJoiningViewModel owner;
    public final int switchId;
    public Throwable error;

    /**
     * The arity 3 passed to super matches invoke(fc, throwable, c). switchId is only carried over
     * to new instances, and both ids behave alike.
     */
    public CatchContinuation(final FamilyGroupJoiningViewModel ego, final me.d_2 continuation, int forward) {
        super(3, continuation);
        switchId = forward;
        owner = ego;
    }

    @Override
    public final Object invoke(final Object fc, final Object throwable, final Object c) {
        switch (switchId) {
            // The first argument is ignored; only the throwable and continuation are used.
            case 0: return invokeWithError((Throwable) throwable, (me.d_2) c);
            default: return invokeWithError((Throwable) throwable, (me.d_2) c);
        }
    }

    public final Object invokeWithError(final Throwable th, final me.d_2 continuation) {

        switch (switchId) {
            case 0:
                // A new instance is made per call so that the error field is never shared between
                // invocations; invokeSuspend runs at once, and the call always returns p_2.a.
                final CatchContinuation catchLambda = new CatchContinuation(owner, continuation, 0);
                catchLambda.error = th;
                catchLambda.invokeSuspend(p_2.a);
                return p_2.a;
            default:
                final CatchContinuation defaultLambda = new CatchContinuation(owner, continuation, 1);
                defaultLambda.error = th;
                defaultLambda.invokeSuspend(p_2.a);
                return p_2.a;
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        switch (switchId) {
            case 0:
                final ne.a_2 COROUTINE_SUSPENDED = ne.a_2.COROUTINE_SUSPENDED;
                // error must be set before this runs; a fresh instance would pass null to both
                // calls below.
                Throwable cause = error;
                a_2.X0(result);
                // cause goes to a_2.x0(null).f first and only then to handleError with the owner's
                // uiState.
                a_2.x0(null).f(cause);
                ComposeHelpers.handleError(cause, owner.uiState);
                return p_2.a;
            default:
                ne.a_2 coroutineSuspended = ne.a_2.COROUTINE_SUSPENDED;
                Throwable th = error;
                a_2.X0(result);
                a_2.x0(null).f(th);
                ComposeHelpers.handleError(th, owner.uiState);
                return p_2.a;
        }
    }
}
