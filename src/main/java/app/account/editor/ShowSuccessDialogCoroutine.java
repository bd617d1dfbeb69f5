/*
 * Coroutine body that, when run, sends the view model's navigator to a SessionsScreen built with
 * true. create makes a fresh instance bound to the same view model for each continuation, and
 * invoke runs it at once; the body never suspends and returns Unit.
 */
package app.account.editor;

import kotlin.ResultKt;
import app.navigation.Navigator;

import app.screens3.SessionsScreen;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ShowSuccessDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountEditorViewModel viewModel;

    public ShowSuccessDialogCoroutine(AccountEditorViewModel accountEditorViewModel, Continuation continuation) {
        super(2, continuation);

        this.viewModel = accountEditorViewModel;

    }

    @Override
    public final Continuation create(Object obj,  Continuation continuation) {
        return new ShowSuccessDialogCoroutine(this.viewModel,  continuation);
    }

    @Override
    public final Object invoke( Object obj, Object obj2) {

            return ((ShowSuccessDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletonsEnum = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed prior result is rethrown here, before any navigation happens.
        ResultKt.throwOnFailure(obj);

        Navigator.navigate$default(this.viewModel.getNavigator(), new SessionsScreen(
                true), false, null, false, 30);
        return Unit.INSTANCE;
    }
}
