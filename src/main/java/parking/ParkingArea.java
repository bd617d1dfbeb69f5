/*
 * Serializable description of a parking site: id, name, address, optional coordinates, preview,
 * zone list and two agreement links. The constructor takes a mask that nulls out optional fields.
 * The three sample areas are built this way, carrying only an id, a name and an address. equals
 * and hashCode cover all nine fields and handle the optional ones null-safely.
 */
package parking;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ParkingArea implements Serializable {
    /**
     * All three sample areas use id -1, so only name and address tell them apart. SAMPLE_MALL_AREA
     * and ARENA_AREA share the same address.
     */
    public static final ParkingArea NORTHSIDE_AREA;
    public static final ParkingArea SAMPLE_MALL_AREA;
    public static final ParkingArea ARENA_AREA;

    public final int id;
    public final String name;
    public final String address;
    public final Double latitude;
    public final Double longitude;
    public final String preview;
    public final List zones;
    public final String personalDataAgreementLink;
    public final String parkingRulesAgreementLink;

    /**
     * A set bit discards the matching argument: 8 latitude, 16 longitude, 32 preview, 64 zones,
     * 128 personalDataAgreementLink, 256 parkingRulesAgreementLink. Bits 1, 2 and 4 have no
     * effect, so id, name and address are always taken as passed.
     */
    public ParkingArea(int id, String name, String address, Double latitude, Double longitude, String preview, ArrayList zones, String privacyAgreement, String termsAgreement, int mask) {
        Intrinsics.checkNotNullParameter(name, "name");

        this.id = id;
        this.name = name;
        this.address = address;

        this.latitude = (mask & 8) != 0 ? null : latitude;
        this.longitude = (mask & 16) != 0 ? null : longitude;
        this.preview = (mask & 32) != 0 ? null : preview;
        // zones keeps the ArrayList reference it was given and exposes it as a plain List.
        this.zones = (mask & 64) != 0 ? null : zones;
        this.personalDataAgreementLink = (mask & 128) != 0 ? null : privacyAgreement;
        this.parkingRulesAgreementLink = (mask & 256) != 0 ? null : termsAgreement;
    }

    public String toString() {
        return "ParkingArea(id=" +
                this.id + ", name=" +
                this.name + ", address=" +
                this.address + ", latitude=" +
                this.latitude + ", longitude=" +
                this.longitude + ", preview=" +
                this.preview + ", zones=" +
                this.zones + ", personalDataAgreementLink=" +
                this.personalDataAgreementLink + ", parkingRulesAgreementLink=" +
                this.parkingRulesAgreementLink + ")";
    }

    public int hashCode() {
        int result = Integer.hashCode(this.id);
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.address.hashCode();
        // Optional fields contribute 0 when null, so an area with all of them null hashes on id,
        // name and address alone.
        result = result * 31 + (this.latitude == null ? 0 : this.latitude.hashCode());
        result = result * 31 + (this.longitude == null ? 0 : this.longitude.hashCode());
        result = result * 31 + (this.preview == null ? 0 : this.preview.hashCode());
        result = result * 31 + (this.zones == null ? 0 : this.zones.hashCode());
        result = result * 31 + (this.personalDataAgreementLink == null ? 0 : this.personalDataAgreementLink.hashCode());
        return result * 31 + (this.parkingRulesAgreementLink != null ? this.parkingRulesAgreementLink.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ParkingArea)) {
            return false;
        } else {
            ParkingArea that = (ParkingArea) other;
            // id is compared first as a primitive. The other fields use Intrinsics.areEqual, which
            // treats two nulls as equal.
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.address, that.address)) {
                return false;
            } else if (!Intrinsics.areEqual(this.latitude, that.latitude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.longitude, that.longitude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.preview, that.preview)) {
                return false;
            } else if (!Intrinsics.areEqual(this.zones, that.zones)) {
                return false;
            } else if (!Intrinsics.areEqual(this.personalDataAgreementLink, that.personalDataAgreementLink)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.parkingRulesAgreementLink, that.parkingRulesAgreementLink);
            }
        }
    }

    static {
        // 504 = 8+16+32+64+128+256, so every optional field is null whatever was passed.
        NORTHSIDE_AREA = new ParkingArea(-1, "NORTHSIDE", "Примерная, 1", null, null, null, null, null, null, 504);
        SAMPLE_MALL_AREA = new ParkingArea(-1, "ТЦ Образец", "г. Образцовск, пр-т Тестовый, 10", null, null, null, null, null, null, 504);
        ARENA_AREA = new ParkingArea(-1, "Арена Примерная", "г. Образцовск, пр-т Тестовый, 10", null, null, null, null, null, null, 504);
    }
}
