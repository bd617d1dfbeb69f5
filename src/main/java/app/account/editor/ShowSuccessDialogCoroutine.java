package app.account.editor;

import app.navigation.NavigationExtensions;

import app.screens3.SessionsScreen;

import ie.p_2;

import kh.w_2;

import me.d_2;

import oe.h_2;

import ue.n_2;

/**
 * Coroutine body that opens SessionsScreen from the account editor. It has no suspension point, so
 * it finishes in one step.
 */
public final class ShowSuccessDialogCoroutine extends h_2 implements n_2 {
    public final AccountEditorViewModel viewModel;

    public ShowSuccessDialogCoroutine(AccountEditorViewModel accountEditorViewModel, d_2 continuation) {
        super(2, continuation);

        this.viewModel = accountEditorViewModel;

    }

    @Override
    public final d_2 create(Object obj,  d_2 continuation) {
        // Each launch gets a fresh instance carrying the same view model.
        return new ShowSuccessDialogCoroutine(this.viewModel,  continuation);
    }

    @Override
    public final Object invoke( Object obj, Object obj2) {

            // The scope is cast to w_2 and the body starts with p_2.a as its resume value.
            return ((ShowSuccessDialogCoroutine) create((w_2) obj, (d_2) obj2)).invokeSuspend(p_2.a);

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ne.a_2 coroutineSingletonsEnum = ne.a_2.COROUTINE_SUSPENDED;

        jd.a_2.X0(obj);

        NavigationExtensions.navigate(this.viewModel.navigator, new SessionsScreen(
                true), false, null, false, 30);
        return p_2.a;
    }
}
