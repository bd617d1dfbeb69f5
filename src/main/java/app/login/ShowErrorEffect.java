/*
 * Coroutine body that navigates to an OtpScreen carrying the stored message. create copies the
 * captured view model and message into a fresh instance bound to a continuation. invoke builds
 * that instance and runs its body at once, and invokeSuspend performs the navigation without
 * suspending.
 */
package app.login;

import kotlin.ResultKt;
import app.otp.OtpScreen;

import app.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowErrorEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginViewModel viewModel;
    public final String message;

    public ShowErrorEffect(LoginViewModel viewModel, String message, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowErrorEffect(this.viewModel, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope only to match the signature; the new
        // instance uses the same view model and message.
        ShowErrorEffect showErrorEffect = (ShowErrorEffect) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke returns Unit directly instead of the body's result.
        showErrorEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, so no navigation happens in that
        // case.
        ResultKt.throwOnFailure(result);

        // The screen is built from this.message and goes through the view model's navigator field.
        Navigator.navigate$default(viewModel.navigator, new OtpScreen(this.message), false, null, false, 30);
        return Unit.INSTANCE;
    }
}
