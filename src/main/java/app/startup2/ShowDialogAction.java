package app.startup2;

import app.navigation.Navigator;
import screens2.UpdateVersionScreen;

public final class ShowDialogAction extends oe.h_2 implements ue.n_2 {
    public final UpdateViewModel viewModel;

    public ShowDialogAction(UpdateViewModel updateViewModel, me.d_2 continuation) {
        super(2, continuation);
        this.viewModel = updateViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowDialogAction) create(obj, (me.d_2) obj2)).invokeSuspend(ie.p_2.a);
    }

    @Override
    public final me.d_2 create(Object obj, me.d_2 continuation) {
        // Only the view model is carried over; nothing else is captured.
        return new ShowDialogAction(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ne.a_2 coroutineSingletons = ne.a_2.COROUTINE_SUSPENDED;
        jd.a_2.X0(obj);
        // The screen gets updateType and pendingRoute as read when this body runs, not when the
        // action was created.
        Navigator.navigate$default(this.viewModel.navigator, new UpdateVersionScreen(this.viewModel.updateType, this.viewModel.pendingRoute), false, null, false, 30);
        return ie.p_2.a;
    }
}
