package app.login.otp;

import com.callavo.R;

import ie.p_2;

import me.d_2;

import nh.f_2;

import nh.x1_2;

import oe.h_2;

import ue.o_2;

import ne.a_2;

/**
 * Flow error handler with two behaviours chosen by variant. Variant 0 shows the technical-error
 * text; any other value clears the error message. The arity 3 matches invoke(collector, error,
 * continuation).
 */
public final class ResendSmsErrorHandler extends h_2 implements o_2 {
    public Throwable error;
    public final int variant;
    public final OtpViewModel viewModel;

    public ResendSmsErrorHandler(OtpViewModel otpViewModel, d_2 continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.viewModel = otpViewModel;
    }

    /**
     * Each error gets its own handler instance, so the stored error is never shared between calls.
     * Any non-zero variant is turned into 1, which takes the same branch.
     */
    public final Object createWithError(Throwable exception, d_2 continuation) {
        p_2 unit = p_2.a;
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
        switch (this.variant) {
            case 0:
                f_2 flowCollector = (f_2) collector;
                return createWithError((Throwable) errorParam, (d_2) continuation);
            default:
                f_2 flowCollector2 = (f_2) collector;
                return createWithError((Throwable) errorParam, (d_2) continuation);
        }
    }

    public final Object invokeSuspend(Object result) {
        p_2 unit = p_2.a;
        int variant = this.variant;
        OtpViewModel otpViewModel = this.viewModel;
        switch (variant) {
            case 0:
                a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
                jd.a_2.X0(result);
                Throwable throwable = this.error;
                jd.a_2.x0(null).f(throwable);
                x1_2 stateFlowView = otpViewModel.mutableState;
                OtpSceneUiState otpSceneUiState = (OtpSceneUiState) stateFlowView.getValue();
                String string = otpViewModel.resources.getString(R.string.technical_error_try_later);
                jd.a_2.R(string, "getString(...)");
                // Mask 5 keeps phoneNumber and resendSmsState, so only errorMessage changes.
                stateFlowView.k(OtpSceneUiState.copy(otpSceneUiState, null, string, null, 5));
                return unit;
            default:
                a_2 coroutineSingletons2 = a_2.COROUTINE_SUSPENDED;
                jd.a_2.X0(result);
                Throwable throwable2 = this.error;
                jd.a_2.x0(null).f(throwable2);
                x1_2 stateFlowView2 = otpViewModel.mutableState;
                // Same mask 5: only errorMessage is replaced, here with an empty string rather
                // than null.
                stateFlowView2.k(OtpSceneUiState.copy((OtpSceneUiState) stateFlowView2.getValue(), null, "", null, 5));
                return unit;
        }
    }
}
