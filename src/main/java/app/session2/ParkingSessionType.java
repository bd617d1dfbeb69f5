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

    private static final pe.a_2 $ENTRIES = new pe.b_2(values());

}
