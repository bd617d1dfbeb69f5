/*
 * Rate period for a zone: a current flag, from and to strings, and the pricing list. DEFAULT_RATES
 * holds one current rate with empty from and to, and its pricing comes from
 * TariffPricingModel.PRICING_KEY. Reading DEFAULT_RATES therefore first initialises
 * TariffPricingModel. Equality and hashing cover all four fields.
 */
package parking;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.screens.SlotKey;

import java.util.List;

public final class TariffRateModel {
    public static final SlotKey RATE_KEY = new SlotKey(20, 0);

    public final boolean isCurrent;
    public final String from;
    public final String to;
    public final List pricing;

    static {
        // slots() must return a non-null list, or the constructor's check throws during class
        // initialisation.
        DEFAULT_RATES = CollectionsKt.listOf(new TariffRateModel(true, "", "", TariffPricingModel.PRICING_KEY.slots()));
    }
    public TariffRateModel(boolean isCurrent, String from, String to, List pricing) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        Intrinsics.checkNotNullParameter(pricing, "pricing");

        this.isCurrent = isCurrent;
        this.from = from;
        this.to = to;
        this.pricing = pricing;
    }

    public String toString() {
        return "TariffRateModel(isCurrent=" + this.isCurrent + ", from=" + this.from + ", to=" + this.to + ", pricing=" + this.pricing + ")";
    }

    public int hashCode() {
        // Starts from 1231 or 1237 for the flag, then folds from, to and pricing with factor 31.
        int result = Boolean.hashCode(this.isCurrent);
        result = result * 31 + this.from.hashCode();
        result = result * 31 + this.to.hashCode();
        return result * 31 + this.pricing.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TariffRateModel)) {
            return false;
        } else {
            TariffRateModel that = (TariffRateModel)other;
            // The flag is checked first, so a current rate and a non-current rate differ even when
            // their pricing is the same.
            if (this.isCurrent != that.isCurrent) {
                return false;
            } else if (!Intrinsics.areEqual(this.from, that.from)) {
                return false;
            } else if (!Intrinsics.areEqual(this.to, that.to)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.pricing, that.pricing);
            }
        }
    }

	public static final List DEFAULT_RATES;
}
