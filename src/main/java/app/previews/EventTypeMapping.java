/*
 * Lookup table, filled once at class load, that maps each listed OutProjectionKind constant by its
 * ordinal to a fixed case number from 1 to 10. Code that switches over the enum can index this
 * array, so the case numbers stay fixed even if the constants change order.
 */
package app.previews;

import app.sessiontypes.OutProjectionKind;

public abstract class EventTypeMapping {
    public static final int[] $SwitchMap$app$sessiontypes$OutProjectionKind;

    static {
        // Sized from the enum's constant count when the class loads, so the slot of any constant
        // not listed below stays 0.
        int[] is = new int[OutProjectionKind.values().length];
        // Each assignment has its own catch, so a constant missing at run time skips only its own
        // entry and the rest are still filled.
        try {
            // Example: LICENSE's slot always holds 1, whatever ordinal LICENSE has.
            is[OutProjectionKind.LICENSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[OutProjectionKind.EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[OutProjectionKind.CLIENT_EVENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[OutProjectionKind.RENTER_DISCOUNT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[OutProjectionKind.SUBSCRIPTION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[OutProjectionKind.OWED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[OutProjectionKind.BENEFIT_INVALID.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[OutProjectionKind.BENEFIT_LARGE_FAMILY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[OutProjectionKind.BENEFIT_OTHER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[OutProjectionKind.PAID_STAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry has been tried.
        $SwitchMap$app$sessiontypes$OutProjectionKind = is;
    }
}
