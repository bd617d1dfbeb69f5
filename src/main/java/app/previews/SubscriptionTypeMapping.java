/*
 * Lookup table, filled once at class load, that maps each listed LogoList constant by ordinal to a
 * fixed case number from 1 to 10. The slots of any unlisted constants stay 0.
 */
package app.previews;

import app.sessiontypes.LogoList;

public abstract class SubscriptionTypeMapping {
    public static final int[] $SwitchMap$app$sessiontypes$LogoList;

    static {
        // Sized by the number of LogoList constants present when the class loads.
        int[] is = new int[LogoList.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves only its slot
        // at 0.
        try {
            // Example: FREE_PERIOD maps to 1 and BENEFIT_LARGE_FAMILY to 10, whatever their
            // ordinals.
            is[LogoList.FREE_PERIOD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LogoList.CLIENT_SUBSCRIPTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LogoList.RENTER_DISCOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[LogoList.LICENSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[LogoList.RATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[LogoList.EVENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[LogoList.CLIENT_EVENT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[LogoList.BENEFIT_OTHER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[LogoList.BENEFIT_INVALID.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[LogoList.BENEFIT_LARGE_FAMILY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // Assigned after all entries have been tried.
        $SwitchMap$app$sessiontypes$LogoList = is;
    }
}
