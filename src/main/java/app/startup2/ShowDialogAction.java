/*
 * Coroutine body that opens UpdateVersionScreen for the update view model. StartupCheckCallback
 * launches it for REQUIRED and OPTIONAL results. Each invoke makes a new instance through create
 * for the same view model and runs it at once.
 */
package app.startup2;

import kotlin.ResultKt;
import app.navigation.Navigator;
import screens2.UpdateVersionScreen;

public final class ShowDialogAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final UpdateViewModel viewModel;

    public ShowDialogAction(UpdateViewModel updateViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = updateViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowDialogAction) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowDialogAction(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any navigation.
        ResultKt.throwOnFailure(obj);
        // updateType and pendingRoute are read when this runs, not when the action was created, so
        // the screen gets the view model's current values.
        Navigator.navigate$default(this.viewModel.navigator, new UpdateVersionScreen(this.viewModel.updateType, this.viewModel.pendingRoute), false, null, false, 30);
        return kotlin.Unit.INSTANCE;
    }
}
