package app.payment;

import ie.p_2;

import app.results.Done;
import app.results.UiState;
import app.session2.ParkingSession;

import me.d_2;

import nh.x1_2;

import ue.k_2;

// Session counter update lambda
public final class SessionCounterUpdate extends oe.h_2 implements k_2 {
    public final PaymentViewModel viewModel;

    public SessionCounterUpdate(PaymentViewModel viewModel, d_2 continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final d_2 create(d_2 continuation) {
        return new SessionCounterUpdate(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((SessionCounterUpdate) create((d_2) continuation)).invokeSuspend(p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ParkingSession updatedSession;
        ne.a_2 coroutineSingletons = ne.a_2.COROUTINE_SUSPENDED;
        jd.a_2.X0(obj);

        x1_2 paymentState = this.viewModel.paymentState;
        UiState currentState;
        // Each pass rereads the state and rebuilds the update from it. The loop repeats while j
        // returns false, so the new time always comes from the latest value read.
        do {
            currentState = (UiState) paymentState.getValue();

            // Only a Done state carries the payment data. Any other state ends the update without
            // a change.
            Done done = (Done) (currentState instanceof Done ? (Done) currentState : null);
            if (done == null) {
                return p_2.a;
            }

            SessionPaymentUiState sessionPaymentUiState = (SessionPaymentUiState) done.data;
            // A missing payload or session leaves the state as it is.
            if (sessionPaymentUiState == null) {
                return p_2.a;
            }

            ParkingSession sessionInfo = sessionPaymentUiState.session;
            if (sessionInfo == null) {
                return p_2.a;
            }

            // The time goes up by exactly one, for example 41 becomes 42. Mask 2 in the copy below
            // keeps the current bank cards.
            updatedSession = ParkingSession.copy(sessionInfo, sessionInfo.time + 1, 0.0f, null, 65527);
        } while (!paymentState.j(currentState, new Done(SessionPaymentUiState.copy((SessionPaymentUiState) ((Done) currentState).data, updatedSession, null, 2))));

        return p_2.a;
    }
}
