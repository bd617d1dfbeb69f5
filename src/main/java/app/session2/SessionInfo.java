/*
 * Holds a session's id, car number, start time, unpaid amount and paid-until time as final fields,
 * with equals, hashCode and toString over all five in declaration order; SessionDiscountInfo folds
 * this equality and hash into its own.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only carNumber is passed to checkNotNullParameter. startedAt is dereferenced in hashCode, so hashing needs it
 * non-null, while a null paidUntil hashes as 0.
 */
public final class SessionInfo {

    public final long id;

    public final String carNumber;

    public final org.threeten.bp.LocalDateTime startedAt;

    public final long notPaidAmount;

    public final org.threeten.bp.LocalDateTime paidUntil;

    /**
     * id and notPaidAmount are stored as given with no range check, so zero or negative values are
     * kept.
     */
    public SessionInfo(long id, String carNumber, org.threeten.bp.LocalDateTime startedAt, long notPaidAmount, org.threeten.bp.LocalDateTime paidUntil) {
        Intrinsics.checkNotNullParameter(carNumber, "carNumber");
        this.id = id;
        this.carNumber = carNumber;
        this.startedAt = startedAt;
        this.notPaidAmount = notPaidAmount;
        this.paidUntil = paidUntil;
    }

    @Override
    public boolean equals(Object fromCheckEquality) {
        if (this == fromCheckEquality) {
            return true;
        } else {
            if (!(fromCheckEquality instanceof SessionInfo)) {
                return false;
            } else {
                // Checks stop at the first differing field; the two LocalDateTime fields go
                // through areEqual, so two null values compare equal here.
                SessionInfo ts = (SessionInfo) fromCheckEquality;
                long otherId = ts.id;
                long curId = id;
                if (curId != otherId) {
                    return false;
                } else if (!Intrinsics.areEqual(carNumber, ts.carNumber)) {
                    return false;
                } else if (!Intrinsics.areEqual(startedAt, ts.startedAt)) {
                    return false;
                } else if (notPaidAmount != ts.notPaidAmount) {
                    return false;
                } else if (!Intrinsics.areEqual(paidUntil, ts.paidUntil)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        int idHash = Long.hashCode(id);

        // id's Long.hashCode is multiplied by 31 before carNumber is folded in; startedAt's hash
        // is then added and the sum multiplied by 31, and notPaidAmount follows the same way.
        int _result = idHash * 31;
        int carNumberHash = a1.f_2.b(carNumber, _result, 31);
        int startedAtHash = (startedAt.hashCode() + carNumberHash) * 31;

        int notPaidAmountHash = h.d_2.c(notPaidAmount, startedAtHash, 31);

        int paidUntilHash;

        if (paidUntil != null) {
            paidUntilHash = paidUntil.hashCode();
        } else {
            paidUntilHash = 0;
        }

        // paidUntil's hash is added last with no further multiply.
        int result = notPaidAmountHash + paidUntilHash;
        return result;
    }

    @Override
    public String toString() {
        return "SessionInfo(id=" + id + ", carNumber=" + carNumber + ", startedAt=" + startedAt + ", notPaidAmount=" + notPaidAmount + ", paidUntil=" + paidUntil + ")";
    }

}
