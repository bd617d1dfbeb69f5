package app.compose.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.callavo.R;

import subscription2.IntervalType;
import subscription2.SubscriptionOffer;

/**
 * The texts of an offer that the decompiled buy screen shows.
 */
public final class OfferTexts {
    private OfferTexts() {
    }

    /** The offer's interval: "3 months", or days for any other interval type. */
    public static String periodText(SubscriptionOffer offer, Composer composer) {
        int resId = offer.intervalType == IntervalType.Month ? R.string.subscription_months : R.string.subscription_days;
        return StringResources_androidKt.stringResource(resId, new Object[]{offer.interval}, composer, 0);
    }
}
