/*
 * Suspend lambda that adds one to the time of the parking session held in a PaymentViewModel's
 * paymentState flow and keeps the bank card list as it was. It writes only when the current value
 * is a Done holding a SessionPaymentUiState with a session; otherwise it returns without changing
 * anything. The write goes through compareAndSet, so a value set by another writer between the
 * read and the write is not lost.
 */
package app.payment;

import kotlin.ResultKt;
import kotlin.Unit;

import app.results.Done;
import app.results.UiState;
import app.session2.ParkingSession;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

// Session counter update lambda
public final class SessionCounterUpdate extends SuspendLambda implements Function1<Object, Object> {
    public final PaymentViewModel viewModel;

    public SessionCounterUpdate(PaymentViewModel viewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SessionCounterUpdate(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // Each call makes a new instance bound to the given continuation and runs it with
        // Unit.INSTANCE.
        return ((SessionCounterUpdate) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ParkingSession updatedSession;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        MutableStateFlow paymentState = this.viewModel.paymentState;
        UiState currentState;
        // Each pass rereads the state and rebuilds the update from it. The loop repeats while
        // compareAndSet returns false, so the new time always comes from the latest value read.
        do {
            currentState = (UiState) paymentState.getValue();

            // Any state other than Done ends the update with no write.
            Done done = (Done) (currentState instanceof Done ? (Done) currentState : null);
            if (done == null) {
                return Unit.INSTANCE;
            }

            // done.data is cast, so a Done carrying some other non-null type throws
            // ClassCastException instead of returning.
            SessionPaymentUiState sessionPaymentUiState = (SessionPaymentUiState) done.data;
            if (sessionPaymentUiState == null) {
                return Unit.INSTANCE;
            }

            ParkingSession sessionInfo = sessionPaymentUiState.session;
            if (sessionInfo == null) {
                return Unit.INSTANCE;
            }

            // Time goes up by one, e.g. 41 becomes 42. The while test wraps this session with
            // SessionPaymentUiState.copy mask 2 inside a new Done. Mask 2 takes the new session
            // and keeps the bankCards of the state read in this pass.
            updatedSession = ParkingSession.copy(sessionInfo, sessionInfo.time + 1, 0.0f, null, 65527);
        } while (!paymentState.compareAndSet(currentState, new Done(SessionPaymentUiState.copy((SessionPaymentUiState) ((Done) currentState).data, updatedSession, null, 2))));

        return Unit.INSTANCE;
    }
}
