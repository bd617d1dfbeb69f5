/*
 * Suspend block, bound to a MyCarsFragment, that makes the fragment's view model reload account
 * data; it runs to completion in one call and never suspends.
 */
package app.mycars;

import kotlin.ResultKt;
import com.callavo.my_cars.presentation.MyCarsFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MyCarsRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MyCarsFragment fragment;

    public MyCarsRefreshLambda(MyCarsFragment myCarsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = myCarsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy tied to the given continuation, so every run gets its own
        // instance; the scope argument is only cast, not used.
        return ((MyCarsRefreshLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MyCarsRefreshLambda(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result, before any reload starts.
        ResultKt.throwOnFailure(obj);
        fragment.getViewModel().loadAccountData();
        return Unit.INSTANCE;
    }

}
