package app.navigation.screens;

import java.util.List;

import parking.TariffPricingModel;
import parking.TariffRateModel;
import parking.TariffZoneModel;

/**
 * Names one of the sample tariff lists by its slot: 19 the pricing rows, 20 the rates, 21 the zones.
 */
public final class SlotKey {
    public final int slot;
    public final int index;

    public SlotKey(int slot, int index) {
        this.slot = slot;
        this.index = index;
    }

    public List slots() {
        switch (slot) {
            case 19:
                return TariffPricingModel.TARIFF_PRICING_LIST;
            case 20:
                return TariffRateModel.DEFAULT_RATES;
            default:
                return TariffZoneModel.DEFAULT_ZONES;
        }
    }
}
