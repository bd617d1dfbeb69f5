/*
 * Suspend lambda that, when run, sends the owner's navigator to a GroupDetailsScreen for the held
 * message. invoke makes a fresh copy through create, binding the given continuation, and runs
 * invokeSuspend on that copy right away. The receiver's own fields are only read, so one instance
 * can be invoked many times.
 */
package app.coroutines;

import app.nav.groups.GroupDetailsScreen;
import app.navigation.Navigator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowMessageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FamilyGroupJoiningViewModel owner;
    public final String message;

    public ShowMessageContinuation(
            final FamilyGroupJoiningViewModel owner,
            final String message,
            final Continuation continuation) {
        // Arity 2 matches the Function2 interface this lambda implements.
        super(2, continuation);
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final Continuation create(final Object result, final Continuation completion) {
        // The result argument (the scope) is ignored; only owner and message carry over to the
        // copy, with completion as its continuation.
        ShowMessageContinuation copy = new ShowMessageContinuation(owner, message, completion);
        return copy;
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        // Throws ClassCastException when scope is not a CoroutineScope.
        ShowMessageContinuation lambda = (ShowMessageContinuation) create((CoroutineScope) scope, (Continuation) continuation);

        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The body never suspends; it always navigates and returns Unit.INSTANCE.
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if result holds a failure; invoke always passes Unit.INSTANCE, so that path
        // never throws.
        ResultKt.throwOnFailure(result);
        // Opens the group details screen for the message
        Navigator navigator = owner.navigator;
        Navigator.navigate$default(navigator, new GroupDetailsScreen(message), false, null, false, 30);
        return Unit.INSTANCE;
    }
}
