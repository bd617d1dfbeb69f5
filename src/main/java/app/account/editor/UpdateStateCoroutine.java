package app.account.editor;

import app.models.UserAccount;

import app.results.Done;

import ie.p_2;

import kh.w_2;

import me.d_2;

import oe.h_2;

import ue.n_2;

/**
 * Publishes a Done state with the given account and phone number and turns on the success dialog.
 */
public final class UpdateStateCoroutine extends h_2 implements n_2 {
    public final String phoneNumber;
    public final UserAccount account;

    public final AccountEditorViewModel this_AccountEditorViewModel;
    public final DataEditorUiState uiState;

    public UpdateStateCoroutine(AccountEditorViewModel accountEditorViewModel, DataEditorUiState dataEditorUiState, UserAccount userAccount,String phoneNumber, d_2 continuation) {
        super(2, continuation);

        this.this_AccountEditorViewModel = accountEditorViewModel;
        this.uiState = dataEditorUiState;
        this.account = userAccount;

        this.phoneNumber = phoneNumber;
    }

    @Override
    public final d_2 create(Object obj,  d_2 continuation) {
        // Every new instance carries all four captured values.
        return new UpdateStateCoroutine(this.this_AccountEditorViewModel,  this.uiState, this.account, this.phoneNumber, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

            return ((UpdateStateCoroutine) create((w_2) obj, (d_2) obj2)).invokeSuspend( p_2.a);

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ne.a_2 coroutineSingletonsEnum = ne.a_2.COROUTINE_SUSPENDED;

        jd.a_2.X0(obj);

        // Mask 21 = 1+4+16 keeps isOnboard, error and phoneLength from uiState. account,
        // phoneNumber and showSuccessDialog=true come from here, so the false error argument has
        // no effect.
        this.this_AccountEditorViewModel.dataState.k(new Done(DataEditorUiState.copy(this.uiState,  account, false, phoneNumber, true,21
        )));
        return p_2.a;


    }
}
