/*
 * Describes the navigation destination for a parking tariff view, set by an area id, an optional
 * zone id and an image flag. It builds a fresh argument Bundle on each call and compares instances
 * by all three fields.
 */
package app.nav.screens;

import android.os.Bundle;

import com.callavo.R;

import app.ui.components.Checks;

import kotlin.Pair;

import navigation.NavigationScreen;

import androidx.core.os.BundleKt;

public final class ParkingTariffScreen implements NavigationScreen {
    public final int areaId;
    public final Integer zoneId;
    public final boolean showImage;

    public ParkingTariffScreen(int areaId, Integer zoneId, boolean showImage) {
        this.areaId = areaId;
        this.zoneId = zoneId;
        this.showImage = showImage;
    }

    @Override
    public final int getId() {
        return R.id.parkingTariffFragment;
    }

    @Override
    public final Bundle getArguments() {
        // The zone id is put even when it is null, so the bundle always holds all three keys;
        // areaId and showImage are boxed before they go in.
        return BundleKt.bundleOf(new Pair("ParkingArea.id", Integer.valueOf(this.areaId)), new Pair("ParkingArea.zoneId", this.zoneId), new Pair("ParkingArea.showImage", Boolean.valueOf(this.showImage)));
    }

    @Override
    public final boolean isAddToBackStack() {
        return false;
    }

    @Override public final void onEntered() {

    }

    @Override
    public final String getScreenName() {
        return "ParkingTariffScreen";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParkingTariffScreen)) {
            return false;
        }
        ParkingTariffScreen parkingTariffScreen = (ParkingTariffScreen) obj;
        if (this.areaId != parkingTariffScreen.areaId) {
            return false;
        }
        if (!Checks.areEqual(this.zoneId, parkingTariffScreen.zoneId)) {
            return false;
        }
        return this.showImage == parkingTariffScreen.showImage;
    }

    public final int hashCode() {
        // Fields are combined in declaration order with multiplier 31, and a null zone counts as
        // 0. For areaId 2, zoneId null and showImage true: (2*31+0)*31 = 1922, plus
        // Boolean.hashCode(true) 1231 gives 3153.
        int hashCode = (Integer.hashCode(this.areaId) * 31) + (this.zoneId == null ? 0 : this.zoneId.hashCode());
        return Boolean.hashCode(this.showImage) + (hashCode * 31);
    }

    public final String toString() {
        return "ParkingTariffScreen(areaId=" + this.areaId + ", zoneId=" + this.zoneId + ", showImage=" + this.showImage + ")";
    }
}
