/*
 * Handles errors for flows in FamilyGroupViewModel: each error is written to the logger from
 * Checks and then handed, with the owner's uiState, to ComposeHelpers.logError. invoke receives a
 * FlowCollector, a Throwable and a continuation, ignores the collector and passes the rest to
 * createAndRun. createAndRun builds a fresh instance with the same owner and index, stores the
 * error and runs invokeSuspend straight away. The four index branches do the same work.
 */
package app.group;

import app.util.ComposeHelpers;

import app.ui.components.Checks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Implements Function3 and declares arity 3 to SuspendLambda, matching the collector, Throwable
 * and continuation arguments.
 */
public final class ErrorHandlingCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Filled in by createAndRun on the new instance before invokeSuspend reads it; it stays null
     * on an instance that was only constructed.
     */
    public Throwable error;
    /**
     * Selects a switch branch: values 0 to 2 match their own cases, and anything else takes the
     * default branch.
     */
    public final int index;
    public final FamilyGroupViewModel owner;

    public ErrorHandlingCoroutine(FamilyGroupViewModel familyGroupViewModel, Continuation continuation, int index2) {
        super(3, continuation);
        this.index = index2;
        this.owner = familyGroupViewModel;
    }

    public final Object createAndRun(Throwable th, Continuation continuation) {
        int index2 = this.index;
        FamilyGroupViewModel familyGroupViewModel = this.owner;
        switch (index2) {
            case 0:
                ErrorHandlingCoroutine coroutine3 = new ErrorHandlingCoroutine(familyGroupViewModel, continuation, 0);
                coroutine3.error = th;
                Unit object4 = Unit.INSTANCE;
                coroutine3.invokeSuspend(object4);
                return object4;
            case 1:
                ErrorHandlingCoroutine coroutine2 = new ErrorHandlingCoroutine(familyGroupViewModel, continuation, 1);
                coroutine2.error = th;
                Unit object3 = Unit.INSTANCE;
                coroutine2.invokeSuspend(object3);
                return object3;
            case 2:
                ErrorHandlingCoroutine coroutine = new ErrorHandlingCoroutine(familyGroupViewModel, continuation, 2);
                coroutine.error = th;
                Unit object2 = Unit.INSTANCE;
                coroutine.invokeSuspend(object2);
                return object2;
            // Any index other than 0, 1 or 2 yields a new instance with index 3; for example,
            // index 7 becomes 3.
            default:
                ErrorHandlingCoroutine coroutine4 = new ErrorHandlingCoroutine(familyGroupViewModel, continuation, 3);
                coroutine4.error = th;
                Unit object = Unit.INSTANCE;
                // The call's result is dropped and Unit is returned, so the caller never suspends
                // on this handler.
                coroutine4.invokeSuspend(object);
                return object;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index2 = this.index;
        switch (index2) {
            case 0:
                FlowCollector flowCollector2 = (FlowCollector) obj;
                return createAndRun((Throwable) obj2, (Continuation) obj3);
            case 1:
                FlowCollector flowCollector3 = (FlowCollector) obj;
                return createAndRun((Throwable) obj2, (Continuation) obj3);
            case 2:
                FlowCollector flowCollector = (FlowCollector) obj;
                return createAndRun((Throwable) obj2, (Continuation) obj3);
            default:
                FlowCollector flowCollector4 = (FlowCollector) obj;
                return createAndRun((Throwable) obj2, (Continuation) obj3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int index2 = this.index;
        FamilyGroupViewModel familyGroupViewModel = this.owner;
        switch (index2) {
            case 0:
                CoroutineSingletons suspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // ResultKt.throwOnFailure rethrows if the incoming value is a failed Result, so
                // nothing is logged in that case.
                ResultKt.throwOnFailure(obj);
                Throwable throwable4 = this.error;
                Checks.logger(null).error(throwable4);
                // Both steps use the same stored error, and the owner's uiState is passed as the
                // live object, not a snapshot of its value.
                ComposeHelpers.logError(throwable4, familyGroupViewModel.uiState);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons suspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Throwable throwable3 = this.error;
                Checks.logger(null).error(throwable3);
                ComposeHelpers.logError(throwable3, familyGroupViewModel.uiState);
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Throwable throwable2 = this.error;
                Checks.logger(null).error(throwable2);
                ComposeHelpers.logError(throwable2, familyGroupViewModel.uiState);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Throwable throwable = this.error;
                Checks.logger(null).error(throwable);
                ComposeHelpers.logError(throwable, familyGroupViewModel.uiState);
                return Unit.INSTANCE;
        }
    }
}
