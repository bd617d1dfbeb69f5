/*
 * Coroutine body that finishes startup routing. With $subscribed true it asks the view model to
 * navigate to RedirectScreen.Subscription; otherwise it calls route() on the view model's
 * navigateToStartScreenUseCase. create passes the flag into each new instance, so every run of
 * invoke keeps the value given at construction.
 */
package app.startup2;

import kotlin.ResultKt;
import navigation.screens.RedirectScreen;

public final class SubscriptionAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean $subscribed;
    public final UpdateViewModel viewModel;

    public SubscriptionAction(boolean subscribed, UpdateViewModel updateViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$subscribed = subscribed;
        this.viewModel = updateViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscriptionAction) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SubscriptionAction(this.$subscribed, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value, so neither route is taken on failure.
        ResultKt.throwOnFailure(obj);
        // Read from the field fixed at creation, not looked up again from the view model.
        if (this.$subscribed) {
            this.viewModel.navigateToRedirect(RedirectScreen.Subscription);
        } else {
            this.viewModel.navigateToStartScreenUseCase.route();
        }
        return kotlin.Unit.INSTANCE;
    }
}
