package app.group;

import app.util.ComposeHelpers;

import app.ui.components.Checks;

import ie.p_2;

import ne.a_2;

import nh.f_2;

import me.d_2;

import oe.h_2;

import ue.o_2;

/**
 * Handler for a failed flow, called with three arguments: collector, error and continuation. The
 * index picks one of four branches, and all four currently behave the same.
 */
public final class ErrorHandlingCoroutine extends h_2 implements o_2 {
    public Throwable error;
    public final int index;
    public final FamilyGroupViewModel owner;

    public ErrorHandlingCoroutine(FamilyGroupViewModel familyGroupViewModel, d_2 continuation, int index2) {
        this.index = index2;
        this.owner = familyGroupViewModel;
        // The 3 given to the superclass matches the three arguments that invoke receives.
        super(3, continuation);
    }

    /**
     * Builds a fresh instance with the same owner, stores the error on it and runs it at once. It
     * never returns a suspension marker. Any index other than 0, 1 or 2 maps to 3.
     */
    public final Object createAndRun(Throwable th, d_2 continuation) {
        int index2 = this.index;
        FamilyGroupViewModel familyGroupViewModel = this.owner;
        switch (index2) {
            case 0:
                ErrorHandlingCoroutine coroutine3 = new ErrorHandlingCoroutine(familyGroupViewModel, continuation, 0);
                coroutine3.error = th;
                p_2 object4 = p_2.a;
                coroutine3.invokeSuspend(object4);
                return object4;
            case 1:
                ErrorHandlingCoroutine coroutine2 = new ErrorHandlingCoroutine(familyGroupViewModel, continuation, 1);
                coroutine2.error = th;
                p_2 object3 = p_2.a;
                coroutine2.invokeSuspend(object3);
                return object3;
            case 2:
                ErrorHandlingCoroutine coroutine = new ErrorHandlingCoroutine(familyGroupViewModel, continuation, 2);
                coroutine.error = th;
                p_2 object2 = p_2.a;
                coroutine.invokeSuspend(object2);
                return object2;
            default:
                ErrorHandlingCoroutine coroutine4 = new ErrorHandlingCoroutine(familyGroupViewModel, continuation, 3);
                coroutine4.error = th;
                p_2 object = p_2.a;
                coroutine4.invokeSuspend(object);
                return object;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index2 = this.index;
        switch (index2) {
            case 0:
                f_2 flowCollector2 = (f_2) obj;
                return createAndRun((Throwable) obj2, (d_2) obj3);
            case 1:
                f_2 flowCollector3 = (f_2) obj;
                return createAndRun((Throwable) obj2, (d_2) obj3);
            case 2:
                f_2 flowCollector = (f_2) obj;
                return createAndRun((Throwable) obj2, (d_2) obj3);
            default:
                f_2 flowCollector4 = (f_2) obj;
                return createAndRun((Throwable) obj2, (d_2) obj3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int index2 = this.index;
        FamilyGroupViewModel familyGroupViewModel = this.owner;
        switch (index2) {
            case 0:
                a_2 suspended6 = a_2.COROUTINE_SUSPENDED;
                Checks.throwOnFailure(obj);
                Throwable throwable4 = this.error;
                Checks.getExceptionHandler(null).handleException(throwable4);
                ComposeHelpers.logError(throwable4, familyGroupViewModel.uiState);
                return p_2.a;
            case 1:
                a_2 suspended5 = a_2.COROUTINE_SUSPENDED;
                Checks.throwOnFailure(obj);
                Throwable throwable3 = this.error;
                Checks.getExceptionHandler(null).handleException(throwable3);
                ComposeHelpers.logError(throwable3, familyGroupViewModel.uiState);
                return p_2.a;
            case 2:
                a_2 suspended4 = a_2.COROUTINE_SUSPENDED;
                Checks.throwOnFailure(obj);
                Throwable throwable2 = this.error;
                Checks.getExceptionHandler(null).handleException(throwable2);
                ComposeHelpers.logError(throwable2, familyGroupViewModel.uiState);
                return p_2.a;
            default:
                a_2 suspended = a_2.COROUTINE_SUSPENDED;
                Checks.throwOnFailure(obj);
                Throwable throwable = this.error;
                Checks.getExceptionHandler(null).handleException(throwable);
                ComposeHelpers.logError(throwable, familyGroupViewModel.uiState);
                return p_2.a;
        }
    }
}
