package app.login;

import app.otp.OtpScreen;

import ie.p_2;

import kh.w_2;

import ue.n_2;

/**
 * Two-argument coroutine body that navigates to OtpScreen carrying the message; it opens no dialog
 * itself.
 */
public final class ShowErrorEffect extends oe.h_2 implements n_2 {
    public final LoginViewModel viewModel;
    public final String message;

    public ShowErrorEffect(LoginViewModel viewModel, String message, me.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public final me.d_2 create(Object obj, me.d_2 continuation) {
        return new ShowErrorEffect(this.viewModel, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowErrorEffect showErrorEffect = (ShowErrorEffect) create((w_2) obj, (me.d_2) obj2);
        p_2 unit = p_2.a;
        // Runs the body straight away and always returns unit, ignoring its result.
        showErrorEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ne.a_2 coroutineSingletons = ne.a_2.COROUTINE_SUSPENDED;
        jd.a_2.X0(result);

        ri.h_2.b(viewModel.navigator, new OtpScreen(this.message), false, null, false, 30);
        return p_2.a;
    }
}
