/*
 * Handles errors for a flow in AddCarNumberViewModel: it reports the Throwable to the exception
 * handler from Checks and puts a Failure carrying it into the owner's mutable UI state, keeping
 * skipEnabled. invoke takes three arguments and hands the Throwable and continuation to
 * createAndRun. createAndRun builds a fresh instance with the same index and owner, stores the
 * error and runs invokeSuspend at once. Index 0 and every other index do the same work.
 */
package app.car;

import ie.p_2;

import app.results.Failure;

import app.ui.components.Checks;

import me.d_2;

import ne.a_2;

import nh.f_2;

import nh.x1_2;

import oe.h_2;

import ue.o_2;

public final class ErrorStateCoroutine extends h_2 implements o_2 {
    /**
     * Set by createAndRun on the fresh instance before invokeSuspend reads it.
     */
    public Throwable error;
    public final int index;
    public final AddCarNumberViewModel owner;

    public ErrorStateCoroutine(AddCarNumberViewModel addCarNumberViewModel, d_2 continuation, int index2) {
        this.index = index2;
        this.owner = addCarNumberViewModel;
        // The arity 3 passed up matches the three arguments invoke accepts.
        super(3, continuation);
    }

    /**
     * Returns p_2.a directly; whatever invokeSuspend returns is not passed back.
     */
    public final Object createAndRun(Throwable th, d_2 continuation) {
        int index2 = this.index;
        AddCarNumberViewModel addCarNumberViewModel = this.owner;
        switch (index2) {
            case 0:
                ErrorStateCoroutine coroutine2 = new ErrorStateCoroutine(addCarNumberViewModel, continuation, 0);
                coroutine2.error = th;
                p_2 object2 = p_2.a;
                coroutine2.invokeSuspend(object2);
                return object2;
            default:
                ErrorStateCoroutine coroutine = new ErrorStateCoroutine(addCarNumberViewModel, continuation, 1);
                coroutine.error = th;
                p_2 object = p_2.a;
                coroutine.invokeSuspend(object);
                return object;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index2 = this.index;
        switch (index2) {
            case 0:
                // The first argument is cast to f_2, the type StateCollector implements, but is
                // not otherwise used.
                f_2 flowCollector = (f_2) obj;
                return createAndRun((Throwable) obj2, (d_2) obj3);
            default:
                f_2 flowCollector2 = (f_2) obj;
                return createAndRun((Throwable) obj2, (d_2) obj3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int index2 = this.index;
        AddCarNumberViewModel addCarNumberViewModel = this.owner;
        switch (index2) {
            case 0:
                a_2 suspended2 = a_2.COROUTINE_SUSPENDED;
                Checks.throwOnFailure(obj);
                Throwable throwable2 = this.error;
                Checks.getExceptionHandler(null).handleException(throwable2);
                x1_2 mutableUiState = addCarNumberViewModel.mutableUiState;
                // Reads the current value, copies it with a Failure wrapping the error and passes
                // the copy to k, so skipEnabled is kept across the error.
                mutableUiState.k(CarNumberUiState.copy((CarNumberUiState) mutableUiState.getValue(), new Failure(throwable2)));
                return p_2.a;
            default:
                a_2 suspended = a_2.COROUTINE_SUSPENDED;
                Checks.throwOnFailure(obj);
                Throwable throwable = this.error;
                Checks.getExceptionHandler(null).handleException(throwable);
                x1_2 stateFlowView = addCarNumberViewModel.mutableUiState;
                stateFlowView.k(CarNumberUiState.copy((CarNumberUiState) stateFlowView.getValue(), new Failure(throwable)));
                return p_2.a;
        }
    }
}
