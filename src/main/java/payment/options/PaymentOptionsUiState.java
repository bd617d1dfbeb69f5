/*
 * Immutable value holding the payment cards list and an error flag, with value equality over both
 * fields. copy builds a new state from an old one, using a bit mask to pick which fields keep
 * their old values.
 */
package payment.options;

import kotlin.jvm.internal.Intrinsics;
import app.card.BankCard;

import java.util.List;

public final class PaymentOptionsUiState {
    public final List<BankCard> cards;
    public final boolean error;

    public PaymentOptionsUiState(List<BankCard> cards, boolean z) {
        Intrinsics.checkNotNullParameter(cards, "cards");
        this.cards = cards;
        this.error = z;
    }

    public static PaymentOptionsUiState copy(PaymentOptionsUiState paymentOptionsUiState, boolean z, int i) {
        // Bit 1 keeps the old cards list; without it cards is null and the not-null check below
        // throws, so bit 1 must be set. Bit 2 keeps the old error flag in place of z.
        List<BankCard> cards = (i & 1) != 0 ? paymentOptionsUiState.cards : null;
        if ((i & 2) != 0) {
            z = paymentOptionsUiState.error;
        }
        paymentOptionsUiState.getClass();
        Intrinsics.checkNotNullParameter(cards, "cards");
        return new PaymentOptionsUiState(cards, z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentOptionsUiState)) {
            return false;
        }
        PaymentOptionsUiState paymentOptionsUiState = (PaymentOptionsUiState) obj;
        return Intrinsics.areEqual(this.cards, paymentOptionsUiState.cards) && this.error == paymentOptionsUiState.error;
    }

    public final int hashCode() {
        // For an empty list with error false this is 1 * 31 + 1237 = 1268.
        return Boolean.hashCode(this.error) + (this.cards.hashCode() * 31);
    }

    public final String toString() {
        return "PaymentOptionsUiState(cards=" + this.cards + ", error=" + this.error + ")";
    }
}
