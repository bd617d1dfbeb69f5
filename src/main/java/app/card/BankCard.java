/*
 * Immutable card record holding an id, a pan string, a payment-system label and a current flag,
 * with two ready-made instances kept as class constants. The constructor rejects a null pan or
 * payment system. equals, hashCode and toString all cover the same four fields, so cards behave as
 * values in sets and maps.
 */
package app.card;

import kotlin.jvm.internal.Intrinsics;

import app.util.HashCodeHelper;

public final class BankCard {
    public static final BankCard UnionPay;
    public static final BankCard Visa;
    public final int id;
    public final boolean isCurrent;
    public final String pan;
    public final String paymentSystem;

    static {
        Visa = new BankCard(1, "514663******9039", "VISA", false);
        UnionPay = new BankCard(2, "111111******9039", "Union Pay", true);
    }

    /**
     * Kotlin's checkNotNullParameter throws before any field is assigned, so a card with a null
     * pan or payment system is never built.
     */
    public BankCard(int id, String pan, String paymentSystem, boolean isCurrent) {
        Intrinsics.checkNotNullParameter(pan, "pan");
        Intrinsics.checkNotNullParameter(paymentSystem, "paymentSystem");
        this.id = id;
        this.pan = pan;
        this.paymentSystem = paymentSystem;
        this.isCurrent = isCurrent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BankCard) {
            BankCard bankCard = (BankCard) obj;
            return this.id == bankCard.id && Intrinsics.areEqual(this.pan, bankCard.pan) && Intrinsics.areEqual(this.paymentSystem, bankCard.paymentSystem) && this.isCurrent == bankCard.isCurrent;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in the order id, pan, paymentSystem, isCurrent, which are the same
        // fields equals compares, so equal cards give equal hashes.
        return Boolean.hashCode(this.isCurrent) + HashCodeHelper.combineHash(this.paymentSystem, HashCodeHelper.combineHash(this.pan, Integer.hashCode(this.id) * 31, 31), 31);
    }

    public final String toString() {
        return "BankCard(id=" + this.id + ", pan=" + this.pan + ", paymentSystem=" + this.paymentSystem + ", isCurrent=" + this.isCurrent + ")";
    }
}
