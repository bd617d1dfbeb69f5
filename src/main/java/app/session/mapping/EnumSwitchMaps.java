/*
 * Builds two int arrays once, when the class is initialized. Each array is indexed by enum ordinal
 * and gives each listed constant a fixed case number starting at 1. ParkingSessionMapper reads the
 * session-type array to choose the FreeTimeRule and the FreeTime that go with each session type.
 */
package app.session.mapping;

import app.session2.ParkingSessionType;
import reasons.ReasonType;

/** Ordinal lookup tables for switches over the session enums. */
public abstract class EnumSwitchMaps {
    /**
     * Case numbers 1 to 6 belong to EXIT, FREE_PERIOD, RENTER_DISCOUNT, WHITELIST, SUBSCRIPTION
     * and REGULAR_SESSION, in that order. The case labels in ParkingSessionMapper rely on this
     * order, so renumbering here changes which branch runs.
     */
    public static final int[] $SwitchMap$app$session2$ParkingSessionType;
    /**
     * Case numbers 1 to 14 for the reason types, from FREE_TIME = 1 through NOT_RATE = 14.
     */
    public static final int[] $SwitchMap$types$ReasonType;

    static {
        // The array is sized by the enum's current number of constants. Any constant not listed
        // keeps 0, which matches no case and falls to a default branch.
        int[] sessionTypes = new int[ParkingSessionType.values().length];
        // Each assignment sits in its own try block. If a constant named here is missing from the
        // enum at run time, only its slot stays 0, and class initialization still completes.
        try {
            sessionTypes[ParkingSessionType.EXIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sessionTypes[ParkingSessionType.FREE_PERIOD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sessionTypes[ParkingSessionType.RENTER_DISCOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sessionTypes[ParkingSessionType.WHITELIST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sessionTypes[ParkingSessionType.SUBSCRIPTION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sessionTypes[ParkingSessionType.REGULAR_SESSION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$session2$ParkingSessionType = sessionTypes;
        // Uses the same scheme for ReasonType: one slot per constant, with unlisted constants left
        // at 0.
        int[] reasonTypes = new int[ReasonType.values().length];
        try {
            reasonTypes[ReasonType.FREE_TIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            reasonTypes[ReasonType.SUBSCRIPTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            reasonTypes[ReasonType.RENTER_DISCOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            reasonTypes[ReasonType.LICENSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            reasonTypes[ReasonType.EVENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            reasonTypes[ReasonType.CLIENT_EVENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            reasonTypes[ReasonType.PAID_STAGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            reasonTypes[ReasonType.OWED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            reasonTypes[ReasonType.BLACK_LIST.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            reasonTypes[ReasonType.OTHER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            reasonTypes[ReasonType.BENEFIT_OTHER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            reasonTypes[ReasonType.BENEFIT_INVALID.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            reasonTypes[ReasonType.BENEFIT_LARGE_FAMILY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            reasonTypes[ReasonType.NOT_RATE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$types$ReasonType = reasonTypes;
    }
}
