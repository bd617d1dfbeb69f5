/*
 * Lookup table from SubscriptionPeriodType ordinal to a small branch number, filled once at class
 * load: FIXED_PERIOD maps to 1, PAID_DATE_PLUS_INTERVAL to 2, and every other ordinal stays 0.
 * Each assignment catches NoSuchFieldError, so a constant missing at run time leaves its slot at 0
 * instead of failing class setup.
 */
package torrelio;

import subscription2.SubscriptionPeriodType;

public abstract class SubscriptionPeriodTypeSwitchMap {
    public static final int[] $SwitchMap$subscriptiondata$SubscriptionPeriodType;

    static {
        int[] iArr = new int[SubscriptionPeriodType.values().length];
        try {
            iArr[SubscriptionPeriodType.FIXED_PERIOD.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SubscriptionPeriodType.PAID_DATE_PLUS_INTERVAL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$subscriptiondata$SubscriptionPeriodType = iArr;
    }
}
