/*
 * Handles a failure raised while loading payment options. It keeps the Throwable, passes it to
 * jd.a_2.x0(null).f, then publishes a Done wrapping a copy of the held PaymentOptionsUiState with
 * the error flag set and the cards kept. invoke forwards its second and third arguments to create.
 * create builds a fresh handler with the same view model and state, stores the Throwable in it and
 * runs invokeSuspend right away. Every resumeLabel value takes the same steps.
 */
package payment.options;

import kotlin.ResultKt;
import app.results.Done;

import ie.p_2;

import me.d_2;

import ne.a_2;

import oe.h_2;

import ue.o_2;

public final class PaymentOptionsErrorHandler extends h_2 implements o_2 {
    /**
     * Set by create before invokeSuspend runs, and read only there.
     */
    public Throwable exception;
    public final int resumeLabel;
    public final PaymentOptionsUiState uiState;
    public final PaymentOptionsViewModel viewModel;

    public PaymentOptionsErrorHandler(PaymentOptionsViewModel paymentOptionsViewModel, PaymentOptionsUiState paymentOptionsUiState, d_2 continuation, int i) {
        super(3, continuation);
        this.resumeLabel = i;
        this.viewModel = paymentOptionsViewModel;
        this.uiState = paymentOptionsUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.resumeLabel) {
            case 0:
                // The first argument is ignored; the second must be a Throwable and the third a
                // d_2, or the casts throw ClassCastException.
                return create((Throwable) obj2, (d_2) obj3);
            default:
                return create((Throwable) obj2, (d_2) obj3);
        }
    }

    // Runs a fresh copy of this handler for the given error.
    public final Object create(Throwable th, d_2 continuation) {
        p_2 unit = p_2.a;
        switch (this.resumeLabel) {
            case 0:
                // A new instance is used so the stored exception belongs to this call alone; label
                // 0 is kept, and any other label becomes 1.
                PaymentOptionsErrorHandler paymentOptionsErrorHandler = new PaymentOptionsErrorHandler(this.viewModel, this.uiState, continuation, 0);
                paymentOptionsErrorHandler.exception = th;
                paymentOptionsErrorHandler.invokeSuspend(unit);
                return unit;
            default:
                PaymentOptionsErrorHandler paymentOptionsErrorHandler2 = new PaymentOptionsErrorHandler(this.viewModel, this.uiState, continuation, 1);
                paymentOptionsErrorHandler2.exception = th;
                paymentOptionsErrorHandler2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        p_2 unit = p_2.a;
        int i = this.resumeLabel;
        PaymentOptionsUiState paymentOptionsUiState = this.uiState;
        PaymentOptionsViewModel paymentOptionsViewModel = this.viewModel;
        switch (i) {
            case 0:
                a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
                // Rethrows if the incoming result carries a failure, before any state is touched.
                ResultKt.throwOnFailure(obj);
                Throwable th = this.exception;
                jd.a_2.x0(null).f(th);
                // Mask 1 keeps the old cards and the passed true replaces the error flag, so a
                // state with three cards and no error becomes three cards with error true.
                paymentOptionsViewModel.mutableState.k(new Done(PaymentOptionsUiState.copy(paymentOptionsUiState, true, 1)));
                return unit;
            default:
                a_2 coroutineSingletons2 = a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Throwable th2 = this.exception;
                jd.a_2.x0(null).f(th2);
                paymentOptionsViewModel.mutableState.k(new Done(PaymentOptionsUiState.copy(paymentOptionsUiState, true, 1)));
                return unit;
        }
    }
}
