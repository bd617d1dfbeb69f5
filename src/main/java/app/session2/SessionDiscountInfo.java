/*
 * Pairs a minute count with a SessionInfo, giving equality, hashing and a text form over both
 * fields.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDiscountInfo {

    public final long minutes;

    public final SessionInfo sessionInfo;

    /**
     * sessionInfo is not null-checked; equals tolerates null through areEqual, but hashCode
     * dereferences it and so needs it non-null.
     */
    public SessionDiscountInfo(long minutes, SessionInfo sessionInfo) {
        this.minutes = minutes;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public boolean equals(Object fromCheckEquality) {
        if (this == fromCheckEquality) {
            return true;
        }
        if (!(fromCheckEquality instanceof SessionDiscountInfo)) {
            return false;
        }
        SessionDiscountInfo max = (SessionDiscountInfo) fromCheckEquality;
        long originalValueCastToLong = minutes;
        long maxEdit = originalValueCastToLong;
        boolean currentBool = maxEdit != max.minutes;
        if (currentBool) {
            return false;
        }
        if (!Intrinsics.areEqual(sessionInfo, max.sessionInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: minutes 2 and a SessionInfo hashing to h give h + 31 * 2 = h + 62.
        return sessionInfo.hashCode() +
                (Long.hashCode(minutes) * 31);
    }

    @Override
    public String toString() {
        return "SessionDiscountInfo(minutes=" + minutes + ", sessionInfo=" + sessionInfo + ")";
    }

}
