package app.coroutines;

import app.nav.Navigator;
import app.nav.groups.GroupDetailsScreen;

import ie.p_2;

import kh.w_2;

import oe.h_2;

import ue.n_2;

import app.ui.components.a_2;

public final class ShowMessageContinuation extends h_2 implements n_2 {
    public final FamilyGroupJoiningViewModel owner;
    public final String message;

    public ShowMessageContinuation(
            final FamilyGroupJoiningViewModel owner,
            final String message,
            final me.d_2 continuation) {
        // The arity 2 passed to super matches invoke(scope, continuation).
        super(2, continuation);
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final me.d_2 create(final Object result, final me.d_2 completion) {
        // Ignores result; owner and message are copied into a new instance bound to completion, so
        // each invocation runs on its own instance.
        ShowMessageContinuation copy = new ShowMessageContinuation(owner, message, completion);
        return copy;
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        // Throws ClassCastException when scope is not a w_2.
        ShowMessageContinuation lambda = (ShowMessageContinuation) create((w_2) scope, (me.d_2) continuation);

        return lambda.invokeSuspend(p_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The body never suspends; it always navigates and returns p_2.a.
        final ne.a_2 suspended = ne.a_2.COROUTINE_SUSPENDED;
        a_2.X0(result);
        // Opens the group details screen for the message
        Navigator navigator = owner.navigator;
        Navigator.navigate(navigator, new GroupDetailsScreen(message), false, null, false, 30);
        return p_2.a;
    }
}
