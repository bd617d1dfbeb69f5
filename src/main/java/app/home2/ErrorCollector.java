/*
 * Handles errors from the home view model's flows by logging each throwable and pushing it into
 * the view model's mutable UI state. The resumeLabel chosen at construction decides how the state
 * is updated. Labels 0, 1 and any value other than 2 hand the error to ComposeHelpers.reportError.
 * Label 2 republishes the saved previousState as a Done that carries a Failure. Each call to
 * invoke goes through handleError, which builds a fresh instance holding the throwable and runs
 * invokeSuspend on it at once.
 */
package app.home2;

import app.results.Done;
import app.results.Failure;
import app.ui.components.Checks;
import helpers.ComposeHelpers;
import runtime.Unit;
import coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import flow.FlowCollector;
import flow.StateFlowView;
import suspending.SuspendLambda;
import functions.Function3;

public final class ErrorCollector extends SuspendLambda implements Function3 {
    /**
     * Set by handleError on the fresh instance just before invokeSuspend runs, and read only
     * there.
     */
    public Throwable error;
    /**
     * Fixed for the instance's lifetime and checked in every method, so each copy made by
     * handleError keeps its parent's behaviour.
     */
    public final int resumeLabel;
    public final HomeViewModel viewModel;

    public ErrorCollector(HomeViewModel viewModel, Continuation completion, int resumeLabel) {
        // Arity 3 matches invoke, which takes the flow collector, the throwable and the
        // continuation.
        super(3, completion);
        this.resumeLabel = resumeLabel;
        this.viewModel = viewModel;
    }

    /**
     * A new collector is made for each throwable, so one error never overwrites another's field.
     * Any label outside 0 to 2 becomes 3; for example, label 7 takes the default branch, builds an
     * instance with label 3, and that instance again takes the default branch in invokeSuspend.
     * The result of invokeSuspend is discarded, and Unit is returned.
     */
    public final Object handleError(Throwable throwable, Continuation continuation) {
        switch (this.resumeLabel) {
            case 0: {
                ErrorCollector collector = new ErrorCollector(this.viewModel, continuation, 0);
                collector.error = throwable;
                collector.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                ErrorCollector collector = new ErrorCollector(this.viewModel, continuation, 1);
                collector.error = throwable;
                collector.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                ErrorCollector collector = new ErrorCollector(this.viewModel, continuation, 2);
                collector.error = throwable;
                collector.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ErrorCollector collector = new ErrorCollector(this.viewModel, continuation, 3);
                collector.error = throwable;
                collector.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object continuation) {
        switch (this.resumeLabel) {
            case 0: {
                FlowCollector fc = (FlowCollector) flowCollector;
                return handleError((Throwable) throwable, (Continuation) continuation);
            }
            case 1: {
                FlowCollector fc = (FlowCollector) flowCollector;
                return handleError((Throwable) throwable, (Continuation) continuation);
            }
            case 2: {
                FlowCollector fc = (FlowCollector) flowCollector;
                return handleError((Throwable) throwable, (Continuation) continuation);
            }
            default: {
                FlowCollector fc = (FlowCollector) flowCollector;
                return handleError((Throwable) throwable, (Continuation) continuation);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.resumeLabel) {
            case 0: {
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Checks.throwOnFailure(result);
                Throwable err = this.error;
                // Logging comes before any state change, so the error is recorded even if the
                // state update that follows throws.
                Checks.getLogger(null).log(err);
                ComposeHelpers.reportError(err, this.viewModel.mutableUiState);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Checks.throwOnFailure(result);
                Throwable err = this.error;
                Checks.getLogger(null).log(err);
                ComposeHelpers.reportError(err, this.viewModel.mutableUiState);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Checks.throwOnFailure(result);
                Throwable err = this.error;
                Checks.getLogger(null).log(err);
                StateFlowView vm = this.viewModel.mutableUiState;
                // Label 2 does not call reportError; it rebuilds the state from previousState
                // instead.
                MainPageUiState prev = this.viewModel.previousState;
                if (prev != null) {
                    // Every replacement argument except the Failure is null, and the copy is
                    // wrapped in Done, so the published value stays a Done while carrying the
                    // error.
                    MainPageUiState newState = MainPageUiState.copy(prev, null, new Failure(err), null, null, 251);
                    vm.setValue(new Done(newState));
                    return Unit.INSTANCE;
                } else {
                    // If previousState was never set, no state is published and the branch ends
                    // here.
                    Checks.throwUninitializedProperty("previousState");
                    throw null;
                }
            }
            default: {
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Checks.throwOnFailure(result);
                Throwable err = this.error;
                Checks.getLogger(null).log(err);
                ComposeHelpers.reportError(err, this.viewModel.mutableUiState);
                return Unit.INSTANCE;
            }
        }
    }
}
