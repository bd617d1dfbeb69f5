package app.session2;

/**
 * Reordering constants changes ordinal() and the values() order captured in $ENTRIES.
 */
public enum ParkingReasonType {
    FREE_TIME,
    SUBSCRIPTION,
    RENTER_DISCOUNT,
    LICENSE,
    EVENT,
    CLIENT_EVENT,
    PAID_STAGE,
    OWED,
    BLACK_LIST,
    OTHER,
    BENEFIT_OTHER,
    BENEFIT_INVALID,
    BENEFIT_LARGE_FAMILY,
    NOT_RATE;

    ParkingReasonType() {
    }


}
