package app.pages;

import benefits.BenefitType;

/**
 * Maps each BenefitType ordinal to a case label from 1 to 11. The array is sized from values(), so
 * a constant missing from this list stays 0 and matches no case.
 */
public abstract class BenefitTypeSwitchMap
{
    public static final int[] $SwitchMap$benefits$BenefitType;

    static {
        int[] map = new int[BenefitType.values().length];
        try {
            // A constant absent at runtime raises NoSuchFieldError. That error is swallowed, so
            // initialization continues and the slot stays 0.
            map[BenefitType.LICENSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BenefitType.RENTER_DISCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[BenefitType.SUBSCRIPTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[BenefitType.OWED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[BenefitType.NOT_RATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[BenefitType.BENEFIT_INVALID.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[BenefitType.BENEFIT_LARGE_FAMILY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[BenefitType.BENEFIT_OTHER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[BenefitType.EVENT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[BenefitType.CLIENT_EVENT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[BenefitType.PAID_STAGE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$benefits$BenefitType = map;
    }
}
