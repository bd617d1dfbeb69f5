/*
 * Coroutine body that drops the current focus through the FocusManager held in store. create binds
 * a fresh instance to the same FocusManager for each continuation, and invoke builds one, runs its
 * body at once and returns Unit.
 */
package app.login.otp;

import kotlin.ResultKt;
import androidx.compose.ui.focus.FocusManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearOtpEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusManager store;

    public ClearOtpEffect(FocusManager cardStatusRenderer, Continuation continuation) {
        super(2, continuation);
        this.store = cardStatusRenderer;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return new ClearOtpEffect(this.store, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        // The scope is passed to create, which ignores it; only the continuation reaches the new
        // instance.
        ClearOtpEffect clearOtpEffect = (ClearOtpEffect) create((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        clearOtpEffect.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Passing false leaves focus on any component that has captured it instead of forcing it
        // off.
        this.store.clearFocus(false);
        return kotlin.Unit.INSTANCE;
    }
}
