/*
 * Maps each IntervalType constant's ordinal to case number 1, 2 or 3 for Day, Month and Unknown;
 * each store is guarded so a constant missing at runtime leaves its slot 0.
 */
package subscription;

import subscription2.IntervalType;

public abstract class SubscriptionTypeMapping {
    public static final int[] $SwitchMap$app$models$IntervalType;

    static {
        int[] mapping = new int[IntervalType.values().length];
        try {
            mapping[IntervalType.Day.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IntervalType.Month.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IntervalType.Unknown.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$models$IntervalType = mapping;
    }
}
