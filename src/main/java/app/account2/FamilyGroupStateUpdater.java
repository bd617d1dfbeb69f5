/*
 * Runs as a one-shot coroutine body for AccountViewModel that sends its navigator to a
 * FamilyGroupDestination. invoke makes a fresh instance through create, bound to the given
 * continuation, and runs invokeSuspend at once with Unit. Each invoke therefore navigates once and
 * reports Unit.
 */
package app.account2;

import app.common.Unit;

import app.coroutines.Continuation;
import app.coroutines.CoroutineScope;
import app.coroutines.CoroutineSingletons;
import app.coroutines.SuspendLambda;

import app.familygroup.FamilyGroupDestination;

import app.functions.ContentFn;

import app.navigation.Navigator;

import app.ui.components.Checks;

public final class FamilyGroupStateUpdater extends SuspendLambda implements ContentFn {

    public final AccountViewModel viewModel;

    public FamilyGroupStateUpdater(AccountViewModel viewModel, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FamilyGroupStateUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FamilyGroupStateUpdater updater = (FamilyGroupStateUpdater) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value goes through Checks.throwOnFailure first, so navigation runs only
        // after that check returns.
        Checks.throwOnFailure(obj);
        Navigator.navigate$default(this.viewModel.navigator, new FamilyGroupDestination(true), false, null, false, 30);
        return Unit.INSTANCE;
    }
}
