/*
 * Maps each SubscriptionPeriodType ordinal to a switch case number: FIXED_PERIOD to 1,
 * PAID_DATE_PLUS_INTERVAL to 2, and any other constant to 0. Each assignment is wrapped in its own
 * try, so a constant missing at run time leaves its slot at 0 instead of failing class loading.
 */
package subscription;

import subscription2.SubscriptionPeriodType;

public abstract class SubscriptionPeriodMapping {
    public static final int[] $SwitchMap$subscription2$SubscriptionPeriodType;

    static {
        int[] mapping = new int[SubscriptionPeriodType.values().length];
        try {
            mapping[SubscriptionPeriodType.FIXED_PERIOD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SubscriptionPeriodType.PAID_DATE_PLUS_INTERVAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$subscription2$SubscriptionPeriodType = mapping;
    }
}
