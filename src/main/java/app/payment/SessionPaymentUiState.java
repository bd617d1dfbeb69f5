/*
 * Value type pairing a ParkingSession with a bank card list. copy builds a new state from an
 * existing one and uses a bit mask to choose, per field, whether to keep the old value or take the
 * argument. equals and hashCode use both fields.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

import app.session2.ParkingSession;

// Session payment UI state
public final class SessionPaymentUiState {
    public final ParkingSession session;
    public final List bankCards;

    public SessionPaymentUiState(ParkingSession session, List bankCards) {
        Intrinsics.checkNotNullParameter(session, "session");
        this.session = session;
        this.bankCards = bankCards;
    }

    // Fields whose bit is set in mask keep the values of the given state
    public static SessionPaymentUiState copy(SessionPaymentUiState state, ParkingSession session, ArrayList list, int mask) {
        List bankCards = list;
        // Bit 1 keeps state.session and bit 2 keeps state.bankCards. For example, mask 2 takes the
        // new session with the old cards, and mask 3 ignores both arguments.
        if ((mask & 1) != 0) {
            session = state.session;
        }
        if ((mask & 2) != 0) {
            bankCards = state.bankCards;
        }
        // Checks run after the mask, so a null argument is fine when its bit picks the old value
        // but throws when it does not.
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(bankCards, "bankCards");
        return new SessionPaymentUiState(session, bankCards);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionPaymentUiState)) {
            return false;
        }
        SessionPaymentUiState sessionPaymentUiState = (SessionPaymentUiState) obj;
        return !Intrinsics.areEqual(this.session, sessionPaymentUiState.session)
                ? false
                : Intrinsics.areEqual(this.bankCards, sessionPaymentUiState.bankCards);
    }

    @Override
    public int hashCode() {
        // Session hash times 31 plus the cards' hash, taken from the same fields equals compares,
        // so equal states hash alike.
        return this.bankCards.hashCode() + (this.session.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "SessionPaymentUiState(session=" + this.session + ", bankCards=" + this.bankCards + ")";
    }
}
