/*
 * Coroutine body that, when run, stores a new ReportEvent built from the closed session into
 * stateHolder.activeState. The body has no suspension point, so it finishes in a single step and
 * returns Unit.
 */
package app.pages;

import app.session2.ClosedSession;

import app.ui.components.Checks;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import report.ReportEvent;

import kotlin.jvm.functions.Function2;

public final class ReportEventContinuation extends SuspendLambda implements Function2
{
    public final SessionStateHolder stateHolder;
    public final ClosedSession sessionInfo;
    public ReportEventContinuation(final SessionStateHolder stateHolder, final ClosedSession sessionInfo, final Continuation continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
        this.sessionInfo = sessionInfo;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Each start gets a fresh instance that carries the same captured stateHolder and
        // sessionInfo.
        return new ReportEventContinuation(this.stateHolder, this.sessionInfo, continuation);
    }
    
    public final Object invoke(final Object o, final Object o2) {
        // The scope argument is only cast; the body never reads it.
        return ((ReportEventContinuation)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(o);
        // Replaces whatever activeState held. Anything observing that state sees the report event
        // for this session.
        this.stateHolder.activeState.setValue(new ReportEvent(this.sessionInfo));
        return Unit.INSTANCE;
    }
}
