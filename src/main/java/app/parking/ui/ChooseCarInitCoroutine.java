/*
 * A coroutine body, run once per start, that resets a ChooseCarViewModel's car state and then
 * hands a new SubscriptionsFlowCollector for that view model to r_2.v3 together with the view
 * model's scope.
 */
package app.parking.ui;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import app.results.JoinUiStateInitial;
import ie.p_2;
import kh.g0_2;
import kh.w_2;
import nh.x1_2;
import ue.n_2;
import w.r_2;

public final class ChooseCarInitCoroutine extends oe.h_2 implements n_2 {
    public final ChooseCarViewModel this$0;

    public ChooseCarInitCoroutine(ChooseCarViewModel chooseCarViewModel, me.d_2 continuation) {
        super(2, continuation);
        this.this$0 = chooseCarViewModel;
    }

    @Override
    public final me.d_2 create(Object obj, me.d_2 continuation) {
        return new ChooseCarInitCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation builds a fresh instance and runs invokeSuspend directly, returning
        // p_2.a.
        ChooseCarInitCoroutine coroutine = (ChooseCarInitCoroutine) create((w_2) p1, (me.d_2) p2);
        p_2 instance = p_2.a;
        coroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ChooseCarViewModel viewModel;
        x1_2 flowState;

        ne.a_2 coroutineSingletons = ne.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);

        viewModel = this.this$0;
        flowState = viewModel.carsMutable;
        // carsMutable is set back to JoinUiStateInitial before the collector is created, so each
        // run starts from the initial state.
        flowState.k(JoinUiStateInitial.INSTANCE);
        r_2.v3(ViewModelKt.getViewModelScope(viewModel), g0_2.b, null, new SubscriptionsFlowCollector(viewModel, null), 2);
        return p_2.a;
    }
}
