/*
 * Coroutine body that publishes a new editor state, wrapped in Done, into the view model's data
 * state. It captures the view model, the old state, the account and the phone number; create
 * rebuilds an instance with these same values for each continuation, and invoke runs it at once
 * without suspending.
 */
package app.account.editor;

import kotlin.ResultKt;
import app.models.UserAccount;

import app.results.Done;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String phoneNumber;
    public final UserAccount account;

    public final AccountEditorViewModel this_AccountEditorViewModel;
    public final DataEditorUiState uiState;

    public UpdateStateCoroutine(AccountEditorViewModel accountEditorViewModel, DataEditorUiState dataEditorUiState, UserAccount userAccount,String phoneNumber, Continuation continuation) {
        super(2, continuation);

        this.this_AccountEditorViewModel = accountEditorViewModel;
        this.uiState = dataEditorUiState;
        this.account = userAccount;

        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Continuation create(Object obj,  Continuation continuation) {
        return new UpdateStateCoroutine(this.this_AccountEditorViewModel,  this.uiState, this.account, this.phoneNumber, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

            return ((UpdateStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend( Unit.INSTANCE);

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletonsEnum = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);

        // Mask 21 (1+4+16) keeps isOnboard, error and phoneLength from the old state, so the false
        // passed for error has no effect; account and phoneNumber are replaced and
        // showSuccessDialog becomes true.
        this.this_AccountEditorViewModel.getDataState().setValue(new Done(DataEditorUiState.copy(this.uiState,  account, false, phoneNumber, true,21
        )));
        return Unit.INSTANCE;


    }
}
