/*
 * Collects flow values for a VerifyPhoneViewModel in one of two ways chosen by classId. Case 0
 * ignores the value and passes the view model's scope and a new ResendTimerCoroutine to w.r_2.v3,
 * while every other id writes a String value into the screen state.
 */
package auth.verifyphone;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class VerifyPhoneEmitter implements FlowCollector {
    /** Selects which of the two collectors this instance acts as. */
    public final int classId;
    public final VerifyPhoneViewModel viewModel;

    public VerifyPhoneEmitter(VerifyPhoneViewModel verifyPhoneViewModel, int classId) {
        this.classId = classId;
        this.viewModel = verifyPhoneViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        VerifyPhoneViewModel verifyPhoneViewModel = this.viewModel;
        switch (classId) {
            case 0:
                // Throws a NullPointerException before anything is started if the view model is
                // null.
                verifyPhoneViewModel.getClass();
                w.r_2.v3(ViewModelKt.getViewModelScope(verifyPhoneViewModel), null, null, new ResendTimerCoroutine(verifyPhoneViewModel, null), 3);
                return unit;
            default:
                String message = (String) obj;
                // A null message sets showSuccessDialog to true through mask 47 and keeps every
                // other field, so the false passed for showErrorDialog has no effect because bit
                // 32 is set; any other message replaces only errorMessage, since mask 59 clears
                // bit 4 alone.
                if (message == null) {
                    verifyPhoneViewModel.get_state().setValue(VerifyPhoneSceneUiState.copy$default(verifyPhoneViewModel.getState().getValue(), null, null, null, null, true, false, 47));
                } else {
                    verifyPhoneViewModel.get_state().setValue(VerifyPhoneSceneUiState.copy$default(verifyPhoneViewModel.getState().getValue(), null, null, message, null, false, false, 59));
                }
                return unit;
        }
    }
}
