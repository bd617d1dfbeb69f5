/*
 * Immutable UI state for the parking tariff view: the area, its tariff zones, the subscription
 * offers and whether to show an image. Equality, hash and string form cover all four fields.
 */
package app.ui.events;

import app.util.HashCodeHelper;

import app.ui.components.Checks;

import java.util.ArrayList;
import java.util.List;

import parking.ParkingArea;
import parking.TariffZoneModel;
import subscription2.SubscriptionOffer;

public final class ParkingTariffUiState
{
    public final ParkingArea parkingArea;
    public final List<TariffZoneModel> zones;
    public final List<SubscriptionOffer> subscriptions;
    public final boolean showImage;

    static
    {
        new ParkingTariffUiState(ParkingArea.NORTHSIDE_AREA, TariffZoneModel.DEFAULT_ZONES, SubscriptionOffer.offerList, true);
    }
    
    /**
     * subscriptions must be an ArrayList, even though the field is typed as List. The three
     * references are checked; showImage is a primitive and needs no check.
     */
    public ParkingTariffUiState(ParkingArea parkingArea, List<TariffZoneModel> zones, ArrayList subscriptions, boolean showImage) {
        Checks.checkParameter(parkingArea, "parkingArea");
        Checks.checkParameter(zones, "zones");
        Checks.checkParameter(subscriptions, "subscriptions");
        this.parkingArea = parkingArea;
        this.zones = zones;
        this.subscriptions = subscriptions;
        this.showImage = showImage;
    }
    
	public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ParkingTariffUiState)) {
                return false;
            }
            ParkingTariffUiState state = (ParkingTariffUiState) other;
            if (!Checks.areEqual(this.parkingArea, state.parkingArea)) {
                return false;
            }
            if (!Checks.areEqual(this.zones, state.zones)) {
                return false;
            }
            // The lists are compared by value through Checks.areEqual. Two states built from
            // different list objects with the same elements are therefore equal.
            if (!Checks.areEqual(this.subscriptions, state.subscriptions)) {
                return false;
            }
            if (this.showImage != state.showImage) {
                return false;
            }
        }
        return true;
    }
    
	public int hashCode() {
        // The area hash is multiplied by 31. zones and subscriptions are then folded in with
        // multiplier 31, in the same order equals uses.
        int hash = this.parkingArea.hashCode() * 31;
        int zonesHash = HashCodeHelper.combineHash(this.zones, hash, 31);
        int subscriptionsHash = HashCodeHelper.combineHash(this.subscriptions, zonesHash, 31);
        // Boolean.hashCode gives 1231 for true and 1237 for false. The value is added last, with
        // no further multiplication.
        return Boolean.hashCode(this.showImage) + subscriptionsHash;
    }
    
	public String toString() {
        return "ParkingTariffUiState(parkingArea=" + this.parkingArea + ", zones=" + this.zones + ", subscriptions=" + this.subscriptions + ", showImage=" + this.showImage + ")";
    }
}
