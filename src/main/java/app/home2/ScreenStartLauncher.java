/*
 * Starts the home screen's background loading as a suspend lambda. Each invoke creates a fresh
 * instance and runs invokeSuspend at once. invokeSuspend launches three jobs in the view model's
 * scope, loading partner promotions, subscriptions on Dispatchers.IO, and active sessions. It then
 * returns Unit without waiting for any of them.
 */
package app.home2;

import dispatch.Dispatchers;
import coroutines.Continuation;
import runtime.Unit;
import intrinsics.CoroutineSingletons;
import suspending.SuspendLambda;
import functions.ContentFn;
import launch.CoroutineBuilders;
import lifecycle.BundleFactory;
import app.ui.components.Checks;

public final class ScreenStartLauncher extends SuspendLambda implements ContentFn {
    public final HomeViewModel viewModel;

    public ScreenStartLauncher(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object unit, Continuation continuation) {
        return new ScreenStartLauncher(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        // The result of invokeSuspend is ignored, and invoke always returns Unit.
        ScreenStartLauncher launcher = (ScreenStartLauncher) create((Unit) unit, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        launcher.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        HomeViewModel vm = this.viewModel;
        // Dereferences vm, so a null view model fails here before any job is launched.
        vm.getClass();

        CoroutineBuilders.launch$default(BundleFactory.viewModelScope(vm), null, null, (scope, continuation) -> new PartnerPromotionsLoader(vm).load((Continuation) continuation), 3);

        // Only the subscriptions loader is given an explicit dispatcher, Dispatchers.IO.
        CoroutineBuilders.launch$default(BundleFactory.viewModelScope(vm), Dispatchers.IO, null, (scope, continuation) -> new SubscriptionsLoader(vm).load((Continuation) continuation), 2);

        CoroutineBuilders.launch$default(BundleFactory.viewModelScope(vm), null, null, (scope, continuation) -> new ActiveSessionsLoader(vm).load((Continuation) continuation), 3);

        // The launched jobs are not awaited, so the order in which they finish is not fixed here.
        return Unit.INSTANCE;
    }
}
