/*
 * Flow collector for AddCarNumberViewModel that reacts to emitted strings: a non-null string
 * becomes a Done state, and null triggers a follow-up that depends on index. emit casts each value
 * to String and passes it to handleInput. For null, index 0 chooses between ToggleLoadingCoroutine
 * and the owner's eventChannel according to skipEnabled, and any other index starts
 * ReloadCoroutine.
 */
package app.car;

import ie.p_2;

import kh.g0_2;

import me.d_2;

import ne.a_2;

import nh.f_2;

import nh.x1_2;

import ph.n_2;

import app.results.Done;

import w.r_2;

public final class StateCollector implements f_2 {
    public final int index;
    public final AddCarNumberViewModel owner;

    public StateCollector(AddCarNumberViewModel addCarNumberViewModel, int i) {
        this.index = i;
        this.owner = addCarNumberViewModel;
    }

    public final Object handleInput(String str, d_2 continuation) {
        p_2 message = p_2.a;
        int index2 = this.index;
        AddCarNumberViewModel addCarNumberViewModel = this.owner;
        switch (index2) {
            case 0:
                Object suspendResult;
                if (str == null) {
                    // Null with skipEnabled true starts ToggleLoadingCoroutine through s5; with it
                    // false, p_2.a is sent to eventChannel through b.
                    if (((CarNumberUiState) addCarNumberViewModel.mutableUiState.getValue()).skipEnabled) {
                        qh.f_2 io = g0_2.a;
                        suspendResult = r_2.s5(n_2.a, new ToggleLoadingCoroutine(addCarNumberViewModel, null), continuation);
                        // If the call returned the COROUTINE_SUSPENDED marker, the marker is
                        // returned so the caller suspends; any other result is replaced by p_2.a.
                        if (suspendResult != a_2.COROUTINE_SUSPENDED) {
                            return message;
                        }
                    } else {
                        suspendResult = addCarNumberViewModel.eventChannel.b(message, continuation);
                        if (suspendResult != a_2.COROUTINE_SUSPENDED) {
                            return message;
                        }
                    }
                } else {
                    x1_2 mutableUiState2 = addCarNumberViewModel.mutableUiState;
                    // The copy keeps skipEnabled, so only the payload changes; for example "AB123"
                    // becomes Done("AB123").
                    mutableUiState2.k(CarNumberUiState.copy((CarNumberUiState) mutableUiState2.getValue(), new Done(str)));
                    return message;
                }
                return suspendResult;
            default:
                Object suspendResult2;
                // For every index but 0, null starts ReloadCoroutine, with the same suspension
                // handling as index 0.
                if (str == null) {
                    qh.f_2 io2 = g0_2.a;
                    suspendResult2 = r_2.s5(n_2.a, new ReloadCoroutine(addCarNumberViewModel, null), continuation);
                    if (suspendResult2 != a_2.COROUTINE_SUSPENDED) {
                        return message;
                    }
                } else {
                    x1_2 mutableUiState3 = addCarNumberViewModel.mutableUiState;
                    mutableUiState3.k(CarNumberUiState.copy((CarNumberUiState) mutableUiState3.getValue(), new Done(str)));
                    return message;
                }
                return suspendResult2;
        }
    }

    @Override
    public final Object emit(Object obj, d_2 continuation) {
        int index2 = this.index;
        switch (index2) {
            case 0:
                return handleInput((String) obj, continuation);
            default:
                return handleInput((String) obj, continuation);
        }
    }
}
