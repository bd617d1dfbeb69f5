package app.startup2;

import navigation.screens.RedirectScreen;

public final class SubscriptionAction extends oe.h_2 implements ue.n_2 {
    public final boolean $subscribed;
    public final UpdateViewModel viewModel;

    public SubscriptionAction(boolean subscribed, UpdateViewModel updateViewModel, me.d_2 continuation) {
        super(2, continuation);
        this.$subscribed = subscribed;
        this.viewModel = updateViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscriptionAction) create(obj, (me.d_2) obj2)).invokeSuspend(ie.p_2.a);
    }

    @Override
    public final me.d_2 create(Object obj, me.d_2 continuation) {
        // Copies the subscribed flag captured at construction, so every run branches on that same
        // value.
        return new SubscriptionAction(this.$subscribed, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ne.a_2 coroutineSingletons = ne.a_2.COROUTINE_SUSPENDED;
        jd.a_2.X0(obj);
        // Subscribed users go to the subscription redirect; everyone else continues to the start
        // screen.
        if (this.$subscribed) {
            this.viewModel.navigateToRedirect(RedirectScreen.Subscription);
        } else {
            this.viewModel.navigateToStartScreen.navigate();
        }
        return ie.p_2.a;
    }
}
