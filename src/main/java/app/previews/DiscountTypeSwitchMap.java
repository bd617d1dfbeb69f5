/*
 * Builds a table from DiscountType ordinal to switch case number 1 to 3; constants not listed keep
 * 0 and so fall to a switch's default branch.
 */
package app.previews;

import app.session2.DiscountType;

public abstract class DiscountTypeSwitchMap {
    public static final int[] discountTypeIndexMap;

    static {
        int[] indexMap = new int[DiscountType.values().length];
        try {
            indexMap[DiscountType.RENTER_DISCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexMap[DiscountType.SUBSCRIPTION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexMap[DiscountType.WHITELIST.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        discountTypeIndexMap = indexMap;
    }
}
