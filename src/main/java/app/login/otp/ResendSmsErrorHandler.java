/*
 * Handles a failed resend flow by logging the throwable and writing the technical-error text into
 * the screen state that OtpViewModel holds. invoke receives a collector and a throwable and hands
 * both to createWithError. createWithError builds a fresh handler that carries the error and runs
 * invokeSuspend on it at once. The two variants write the same error text and differ only in what
 * happens to resendSmsState.
 */
package app.login.otp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import com.callavo.R;

import app.util.LoggerKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import ui.controls.TransitionData;

/**
 * Flow error handler with two behaviours chosen by variant. Variant 0 shows the technical-error
 * text; any other value shows it too and offers to ask for a new code again. The arity 3
 * matches invoke(collector, error, continuation).
 */
public final class ResendSmsErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * createWithError sets this on the fresh instance before invokeSuspend reads it. It stays null
     * on an instance built by the constructor alone.
     */
    public Throwable error;
    public final int variant;
    public final OtpViewModel viewModel;

    public ResendSmsErrorHandler(OtpViewModel otpViewModel, Continuation continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.viewModel = otpViewModel;
    }

    /**
     * Each call makes a new handler, so the receiving instance's error field is never changed. Any
     * non-zero variant is stored as 1 on the new handler, and the result is Unit in every branch.
     */
    public final Object createWithError(Throwable exception, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        OtpViewModel otpViewModel = this.viewModel;
        switch (variant) {
            case 0: {
                ResendSmsErrorHandler handler = new ResendSmsErrorHandler(otpViewModel, continuation, variant);
                handler.error = exception;
                handler.invokeSuspend(unit);
                return unit;
            }
            default: {
                ResendSmsErrorHandler handler = new ResendSmsErrorHandler(otpViewModel, continuation, 1);
                handler.error = exception;
                handler.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invoke(Object collector, Object errorParam, Object continuation) {
        // The collector is cast but not used, and both branches forward the error in the same way.
        switch (this.variant) {
            case 0:
                FlowCollector flowCollector = (FlowCollector) collector;
                return createWithError((Throwable) errorParam, (Continuation) continuation);
            default:
                FlowCollector flowCollector2 = (FlowCollector) collector;
                return createWithError((Throwable) errorParam, (Continuation) continuation);
        }
    }

    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        OtpViewModel otpViewModel = this.viewModel;
        switch (variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows only when the body is resumed with a failed result. The Unit passed by
                // createWithError passes through.
                ResultKt.throwOnFailure(result);
                Throwable throwable = this.error;
                // The error is logged before the state is touched, so it is recorded even if the
                // resource lookup below fails.
                LoggerKt.logger(null).error(throwable);
                MutableStateFlow stateFlowView = otpViewModel.getMutableState();
                OtpSceneUiState otpSceneUiState = (OtpSceneUiState) stateFlowView.getValue();
                String string = otpViewModel.getResources().getString(R.string.technical_error_try_later);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Mask 5 keeps phoneNumber and resendSmsState, so only errorMessage changes and
                // any resend status already shown stays as it was.
                stateFlowView.setValue(OtpSceneUiState.copy(otpSceneUiState, null, string, null, 5));
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Throwable throwable2 = this.error;
                LoggerKt.logger(null).error(throwable2);
                MutableStateFlow stateFlowView2 = otpViewModel.getMutableState();
                // Mask 1 keeps phoneNumber: the technical-error text replaces errorMessage, and the
                // link to ask again replaces the requesting message.
                stateFlowView2.setValue(OtpSceneUiState.copy((OtpSceneUiState) stateFlowView2.getValue(), null, otpViewModel.getResources().getString(R.string.technical_error_try_later), TransitionData.INSTANCE, 1));
                return unit;
        }
    }
}
