/*
 * Tariff zone with an optional id, a name and its list of rates. DEFAULT_ZONES holds two zones
 * without ids, whose rates each come from a separate slots() call on TariffRateModel.RATE_KEY.
 * Since both ids are null, the two zones are told apart by name and rates.
 */
package parking;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.screens.SlotKey;

import java.util.List;

public final class TariffZoneModel {
    public static final SlotKey ZONE_KEY = new SlotKey(21, 0);

    public final String id;
    public final String name;
    public final List rates;

    static {
        SlotKey rateKey = TariffRateModel.RATE_KEY;

        DEFAULT_ZONES = CollectionsKt.listOf(new TariffZoneModel[]{
                new TariffZoneModel(null, "Zone 1", rateKey.slots()),
                new TariffZoneModel(null, "Zone 2", rateKey.slots())
        });
    }

    public TariffZoneModel(String id, String name, List rates) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(rates, "rates");

        // id may be null; only name and rates are checked.
        this.id = id;
        this.name = name;
        this.rates = rates;
    }

    public String toString() {
        return "TariffZoneModel(id=" + this.id + ", name=" + this.name + ", rates=" + this.rates + ")";
    }

    public int hashCode() {
        int result;
        String idString = this.id;
        // A null id contributes 0, so each default zone hashes on name and rates alone.
        result = idString == null ? 0 : idString.hashCode();

        result = result * 31 + this.name.hashCode();
        return result * 31 + this.rates.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TariffZoneModel)) {
            return false;
        } else {
            TariffZoneModel that = (TariffZoneModel)other;
            // Intrinsics.areEqual treats two null ids as equal, so zones without ids compare by
            // name and rates.
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.rates, that.rates);
            }
        }
    }

	public static final List DEFAULT_ZONES;
}
