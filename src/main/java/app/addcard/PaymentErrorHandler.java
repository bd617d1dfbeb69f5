/*
 * Handles a payment error for AddCardViewModel. invoke ignores its first argument and calls
 * invokeWithError, which copies this handler into a fresh one holding the Throwable and runs that
 * copy's invokeSuspend straight away. That step logs the error and sets the view model's ui state
 * to PaymentFailed. Each method branches on variant, but variant 0 and every other value do the
 * same work.
 */
package app.addcard;

import app.ui.components.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

// Both variants log the error and report a failed payment.
public final class PaymentErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable exception;
    /**
     * Each fresh copy keeps this value, so a handler's copies stay on the same branch.
     */
    public final int variant;
    public final AddCardViewModel viewModel;

    public PaymentErrorHandler(AddCardViewModel addCardViewModel, Continuation continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.viewModel = addCardViewModel;
    }

    /**
     * invokeSuspend's result is dropped and Unit is returned in its place, so the caller never
     * sees a suspension marker from here.
     */
    public final Object invokeWithError(Throwable error, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                PaymentErrorHandler paymentErrorHandler = new PaymentErrorHandler(this.viewModel, continuation, 0);
                paymentErrorHandler.exception = error;
                paymentErrorHandler.invokeSuspend(unit);
                return unit;
            }
            default: {
                PaymentErrorHandler paymentErrorHandler = new PaymentErrorHandler(this.viewModel, continuation, 1);
                paymentErrorHandler.exception = error;
                paymentErrorHandler.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object error, Object continuation) {
        switch (this.variant) {
            case 0:
                return invokeWithError((Throwable) error, (Continuation) continuation);
            default:
                return invokeWithError((Throwable) error, (Continuation) continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        PaymentFailed paymentFailed = PaymentFailed.INSTANCE;
        switch (this.variant) {
            case 0: {
                Checks.throwOnFailure(obj);
                Throwable error = this.exception;
                Checks.logger((String) null).error(error);
                // This state stays until another writer replaces it, such as PaymentEventCollector
                // on a later emission.
                this.viewModel.uiStateMutable.setValue(paymentFailed);
                return unit;
            }
            default: {
                Checks.throwOnFailure(obj);
                Throwable error = this.exception;
                Checks.logger((String) null).error(error);
                this.viewModel.uiStateMutable.setValue(paymentFailed);
                return unit;
            }
        }
    }
}
