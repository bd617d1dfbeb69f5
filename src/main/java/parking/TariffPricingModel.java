/*
 * Price tier for a parking stay: a from-to range, a roundTo step, a price and two display titles.
 * The static list holds three tiers in ascending order that meet end to end: 0 to 15, 15 to 60,
 * and 60 with no upper bound. PRICING_KEY is initialised before the static block, and
 * TariffRateModel reads it to build its default rate.
 */
package parking;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.screens.SlotKey;

import java.util.ArrayList;
import java.util.List;

public final class TariffPricingModel {
    public static final SlotKey PRICING_KEY = new SlotKey(19, 0);

    public final int from;
    /**
     * null marks an open upper bound, as in the last tier of TARIFF_PRICING_LIST.
     */
    public final Integer to;
    public final int roundTo;
    public final double price;
    public final String title;
    public final String titlePrice;

    static {
    	List<TariffPricingModel> tariffPricingList = new ArrayList<>();

        // Adjacent tiers share their boundary value; for example, 15 ends the first tier and
        // starts the second.
        tariffPricingList.add(new TariffPricingModel(0, 15, 15, 0.0, "до 15 минут", "100 р / сутки"));
        tariffPricingList.add(new TariffPricingModel(15, 60, 45, 150.1, "от 15 минут до 1 часа", "100 р / сутки"));
        tariffPricingList.add(new TariffPricingModel(60, null, 60, 150.0, "от часа почасовая", "100 р / сутки"));


		// The ArrayList is copied to a new array and wrapped, so the published list does not share
		// storage with the local one.
		TARIFF_PRICING_LIST = CollectionsKt.listOf(tariffPricingList.toArray(new TariffPricingModel[0]));
    }
    public TariffPricingModel(int from, Integer to, int roundTo, double price, String title, String titlePrice) {
        Intrinsics.checkNotNullParameter(title, "title");

        this.from = from;
        this.to = to;
        this.roundTo = roundTo;
        this.price = price;
        this.title = title;
        this.titlePrice = titlePrice;
    }

    public String toString() {
        return "TariffPricingModel(from=" +
                this.from + ", to=" +
                this.to + ", roundTo=" +
                this.roundTo + ", price=" +
                this.price + ", title=" +
                this.title + ", titlePrice=" +
                this.titlePrice + ")";
    }

    public int hashCode() {
        int result = Integer.hashCode(this.from);
        result = result * 31 + (this.to == null ? 0 : this.to.hashCode());
        result = result * 31 + Integer.hashCode(this.roundTo);
        result = result * 31 + Double.hashCode(this.price);
        result = result * 31 + this.title.hashCode();
        return result * 31 + this.titlePrice.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TariffPricingModel)) {
            return false;
        } else {
            TariffPricingModel that = (TariffPricingModel)other;
            if (this.from != that.from) {
                return false;
            } else if (!Intrinsics.areEqual(this.to, that.to)) {
                return false;
            } else if (this.roundTo != that.roundTo) {
                return false;
            } else if (Double.compare(this.price, that.price) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.titlePrice, that.titlePrice);
            }
        }
    }

	public static final List TARIFF_PRICING_LIST;
}
