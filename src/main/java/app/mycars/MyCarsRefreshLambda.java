package app.mycars;

import com.callavo.my_cars.presentation.MyCarsFragment;

import ie.p_2;

import kh.w_2;

import ue.n_2;

/**
 * Coroutine body that asks the fragment's view model to reload account data. It never suspends and
 * returns Unit.
 */
public final class MyCarsRefreshLambda extends oe.h_2 implements n_2 {

    public final MyCarsFragment fragment;

    public MyCarsRefreshLambda(MyCarsFragment myCarsFragment, me.d_2 continuation) {
        super(2, continuation);
        this.fragment = myCarsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MyCarsRefreshLambda) create((w_2) obj, (me.d_2) obj2)).invokeSuspend(p_2.a);
    }

    @Override
    public final me.d_2 create(Object obj, me.d_2 continuation) {
        return new MyCarsRefreshLambda(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ne.a_2 coroutineSingletons = ne.a_2.COROUTINE_SUSPENDED;
        jd.a_2.X0(obj);
        MyCarsFragment.getViewModel(fragment).loadAccountData();
        return p_2.a;
    }

}
