/*
 * Coroutine body that sends the update view model's navigator to UpdateVersionErrorScreen.
 * StartupCheckCallback launches it when the update check ended in ERROR. invoke builds a fresh
 * copy through create, bound to the same view model, and then runs it.
 */
package app.startup2;

import kotlin.ResultKt;
import app.navigation.Navigator;
import screens2.UpdateVersionErrorScreen;

public final class ErrorMessageAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final UpdateViewModel viewModel;

    public ErrorMessageAction(UpdateViewModel updateViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = updateViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorMessageAction) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ErrorMessageAction(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it resumed with is a failure, so navigation happens only on
        // success.
        ResultKt.throwOnFailure(obj);
        // navigate$default is Kotlin's default-argument bridge, so the final int picks which of
        // the passed arguments give way to navigate's defaults.
        Navigator.navigate$default(this.viewModel.navigator, UpdateVersionErrorScreen.INSTANCE, false, null, false, 30);
        return kotlin.Unit.INSTANCE;
    }
}
