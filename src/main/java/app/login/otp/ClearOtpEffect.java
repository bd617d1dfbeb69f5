package app.login.otp;

import kh.w_2;

import me.d_2;

import ne.a_2;

import oe.h_2;

import ue.n_2;

import y1.p_2;

/**
 * Two-argument coroutine body; the arity 2 passed to super matches invoke(scope, continuation).
 */
public final class ClearOtpEffect extends h_2 implements n_2 {
    public final p_2 store;

    public ClearOtpEffect(p_2 cardStatusRenderer, d_2 continuation) {
        super(2, continuation);
        this.store = cardStatusRenderer;
    }

    public final d_2 create(Object value, d_2 continuation) {
        return new ClearOtpEffect(this.store, continuation);
    }

    /**
     * Builds a fresh instance on every call and runs its body at once. It never suspends and
     * always returns the unit value.
     */
    public final Object invoke(Object scope, Object continuation) {
        ClearOtpEffect clearOtpEffect = (ClearOtpEffect) create((w_2) scope, (d_2) continuation);
        ie.p_2 unit = ie.p_2.a;
        clearOtpEffect.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        jd.a_2.X0(result);
        this.store.a();
        return ie.p_2.a;
    }
}
