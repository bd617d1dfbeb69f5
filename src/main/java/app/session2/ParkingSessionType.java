package app.session2;

/**
 * Reordering constants changes ordinal() and the values() order captured in $ENTRIES.
 */
public enum ParkingSessionType {
    EXIT,
    REGULAR_SESSION,
    FREE_PERIOD,
    SUBSCRIPTION,
    RENTER_DISCOUNT,
    WHITELIST;

    ParkingSessionType() {
    }


}
