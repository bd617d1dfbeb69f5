/*
 * Coroutine body that navigates to a LoadingRequest(true) destination through the owner's
 * navigator; StateCollector index 0 starts it on a null string when skipEnabled is true.
 */
package app.car;

import ie.p_2;

import kh.w_2;

import me.d_2;

import ne.a_2;

import oe.h_2;

import app.loading.LoadingRequest;

import app.navigation.Navigator;

import ue.n_2;

import app.ui.components.Checks;

public final class ToggleLoadingCoroutine extends h_2 implements n_2 {
    public final AddCarNumberViewModel owner;

    public ToggleLoadingCoroutine(AddCarNumberViewModel addCarNumberViewModel, d_2 continuation) {
        super(2, continuation);
        this.owner = addCarNumberViewModel;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new ToggleLoadingCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a fresh instance from create, runs its body at once and returns p_2.a.
        ToggleLoadingCoroutine coroutine = (ToggleLoadingCoroutine) create((w_2) obj, (d_2) obj2);
        p_2 object = p_2.a;
        coroutine.invokeSuspend(object);
        return object;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        // The other arguments, false, null, false and 30, are passed as literals.
        Navigator.navigate(this.owner.navigator, new LoadingRequest(true), false, null, false, 30);
        return p_2.a;
    }
}
