package app.startup2;

import app.navigation.Navigator;
import screens2.UpdateVersionErrorScreen;

public final class ErrorMessageAction extends oe.h_2 implements ue.n_2 {
    public final UpdateViewModel viewModel;

    public ErrorMessageAction(UpdateViewModel updateViewModel, me.d_2 continuation) {
        super(2, continuation);
        this.viewModel = updateViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it; the first argument
        // is never read.
        return ((ErrorMessageAction) create(obj, (me.d_2) obj2)).invokeSuspend(ie.p_2.a);
    }

    @Override
    public final me.d_2 create(Object obj, me.d_2 continuation) {
        return new ErrorMessageAction(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ne.a_2 coroutineSingletons = ne.a_2.COROUTINE_SUSPENDED;
        jd.a_2.X0(obj);
        // Runs once without suspending and always navigates to the update error screen.
        Navigator.navigate$default(this.viewModel.navigator, UpdateVersionErrorScreen.INSTANCE, false, null, false, 30);
        return ie.p_2.a;
    }
}
