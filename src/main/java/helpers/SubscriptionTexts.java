package helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.callavo.R;

import subscription2.IntervalType;
import subscription2.SubscriptionDetails;

/**
 * The texts of a subscription that the decompiled info card shows.
 */
public final class SubscriptionTexts {
    private SubscriptionTexts() {
    }

    /** How long the subscription runs once paid: "3 months", or days for any other interval type. */
    public static String validityDates(SubscriptionDetails subscription, Composer composer) {
        int resId = subscription.intervalType == IntervalType.Month ? R.string.subscription_months : R.string.subscription_days;
        return StringResources_androidKt.stringResource(resId, new Object[]{subscription.interval}, composer, 0);
    }
}
