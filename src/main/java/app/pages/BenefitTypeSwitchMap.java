/*
 * Builds, at class initialization, a table from ReasonType ordinals to fixed case numbers. A
 * switch over the table can then branch on stable small numbers however the enum constants are
 * ordered. The table is filled once and then published through a static field.
 */
package app.pages;

import reasons.ReasonType;

/**
 * Maps each ReasonType ordinal to a case label from 1 to 11. The array is sized from values(), so
 * a constant missing from this list stays 0 and matches no case.
 */
public abstract class BenefitTypeSwitchMap
{
    public static final int[] $SwitchMap$benefits$BenefitType;

    static {
        // Sizing from values() keeps every ordinal in bounds, so no index can overflow.
        int[] map = new int[ReasonType.values().length];
        // Each entry has its own try. A constant that is absent at run time raises
        // NoSuchFieldError, which skips only its own slot, and the remaining entries are still
        // filled.
        try {
            map[ReasonType.LICENSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonType.RENTER_DISCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonType.SUBSCRIPTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonType.OWED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonType.NOT_RATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonType.BENEFIT_INVALID.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonType.BENEFIT_LARGE_FAMILY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonType.BENEFIT_OTHER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonType.EVENT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonType.CLIENT_EVENT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReasonType.PAID_STAGE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // The static field is assigned only after every slot has been attempted.
        $SwitchMap$benefits$BenefitType = map;
    }
}
