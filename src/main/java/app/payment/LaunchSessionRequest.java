/*
 * Coroutine body bound to a PaymentViewModel. It gives JoinUiStateInitial to the view model's
 * paymentState through k. It then passes a new LoadSessionCoroutine for the same view model,
 * together with the view model's ViewModelScope and g0_2.b, to r_2.v3.
 */
package app.payment;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import ie.p_2;

import app.results.JoinUiStateInitial;

import kh.g0_2;
import kh.w_2;

import me.d_2;

import ue.n_2;

import w.r_2;

// Launch session request lambda
public final class LaunchSessionRequest extends oe.h_2 implements n_2 {
    public final PaymentViewModel viewModel;

    public LaunchSessionRequest(PaymentViewModel viewModel, d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new LaunchSessionRequest(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is created for the given continuation and run. p_2.a is returned
        // whatever invokeSuspend yields.
        LaunchSessionRequest launchSessionRequest = (LaunchSessionRequest) create((w_2) obj, (d_2) obj2);
        p_2 unit = p_2.a;
        launchSessionRequest.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ne.a_2 coroutineSingletons = ne.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        this.viewModel.paymentState.k(JoinUiStateInitial.INSTANCE);
        r_2.v3(ViewModelKt.getViewModelScope(this.viewModel), g0_2.b, null, new LoadSessionCoroutine(this.viewModel, null), 2);
        
        return p_2.a;
    }
}
