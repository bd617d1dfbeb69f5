/*
 * Models one parking session as a value object: sixteen final fields set by the primary
 * constructor, plus a pricing cursor built from the tariff list and time. A masked constructor
 * fills a fixed id and number for the predefined sessions in the static block, and copy rebuilds a
 * session from selected fields of another. getAllowedTime chooses between free time and the time
 * field by session type and free-time rule, while the tariff getters read the cursor's items at
 * its current index. equals, hashCode and toString cover the sixteen fields but not the cursor.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import app.cursor.PageCursor;
import parking.ParkingArea;
import parking.TariffPricingModel;

public final class ParkingSession {

    /**
     * Shared sessions built once in the static block; each uses reason OWED, the masked
     * constructor's fixed id and number, and TariffPricingModel.TARIFF_PRICING_LIST.
     */
    public static final ParkingSession DEFAULT;
    public static final ParkingSession SUBSCRIPTION_SESSION;
    public static final ParkingSession PAID_SESSION;
    public static final ParkingSession PAID_LONG_SESSION;
    public static final ParkingSession WHITELIST_SESSION;
    public static final ParkingSession FREE_UNTIL_SESSION;

    /**
     * Built last in the primary constructor from the pricings argument and time; getCurrentTariff,
     * getNextTariff and isLastTariff read its items and findCurrentIndex instead of
     * tariffPricingList.
     */
    public final PageCursor pricingCursor;

    public final String id;

    public final String number;

    public final ParkingArea area;

    /**
     * Passed to the pricing cursor and returned by getAllowedTime whenever the session type and
     * rule do not select free time.
     */
    public final int time;

    /**
     * This and paidAmount are compared with Float.compare in equals, so NaN matches NaN while 0.0F
     * and -0.0F differ.
     */
    public final float amount;

    public final float paidAmount;

    public final ParkingReasonType reasonType;

    public final boolean isDebt;

    public final boolean isDiscountAvailable;

    /**
     * May be null; the masked constructor nulls it when mask bit 0x200 is set, and hashCode counts
     * null as 0.
     */
    public final List tariffPricingList;

    /**
     * May be null, in which case getAllowedTime yields 0 for the branches that read free time.
     */
    public final FreeTime freeTime;

    public final ParkingSessionType parkingSessionType;

    public final FreeTimeRule parkingPeriodType;

    /**
     * Nullable and never checked; the masked constructor always passes null.
     */
    public final ParkingAreaZone zone;

    /**
     * Must be non-null: the primary constructor rejects null, so reaching it with a clear 0x4000
     * bit, through the masked constructor or copy, throws.
     */
    public final List invoicing;

    public final boolean isGroupStage;

    // Predefined instances
    static {
        // DEFAULT is a regular FREE_UNTIL session in the first area; mask 57728 has 0x4000 set and
        // 0x200 and 0x400 clear, so it keeps its pricings and free time and gets an empty
        // invoicing list.
        ParkingArea defaultArea = ParkingArea.NORTHSIDE_AREA;
        Integer value = Integer.valueOf(100);
        FreeTime defaultFreeTime = new FreeTime(0, value, null, 12);
        ParkingReasonType owed = ParkingReasonType.OWED;
        List defaultPricings = TariffPricingModel.TARIFF_PRICING_LIST;
        DEFAULT = new ParkingSession(defaultArea, 1, 0.0F, 0.0F, owed, defaultPricings, defaultFreeTime, ParkingSessionType.REGULAR_SESSION, FreeTimeRule.FREE_UNTIL, 57728);
        // The next four sessions use the second area with mask 58752: 0x200 is clear so pricings
        // are kept, the set 0x400 bit nulls free time (they pass null anyway), and the set 0x4000
        // bit gives empty invoicing.
        ParkingArea secondaryArea = ParkingArea.SAMPLE_MALL_AREA;
        SUBSCRIPTION_SESSION = new ParkingSession(secondaryArea, 1, 0.0F, 0.0F, owed, TariffPricingModel.TARIFF_PRICING_LIST, null, ParkingSessionType.SUBSCRIPTION, FreeTimeRule.ALWAYS_FREE, 58752);
        // PAID_SESSION and PAID_LONG_SESSION differ in time (901 versus 10000) and paidAmount (100
        // versus 0); both have amount 100 and rule PAID.
        PAID_SESSION = new ParkingSession(secondaryArea, 901, 100.0F, 100.0F, owed, TariffPricingModel.TARIFF_PRICING_LIST, null, ParkingSessionType.REGULAR_SESSION, FreeTimeRule.PAID, 58752);
        PAID_LONG_SESSION = new ParkingSession(secondaryArea, 10000, 100.0F, 0.0F, owed, TariffPricingModel.TARIFF_PRICING_LIST, null, ParkingSessionType.REGULAR_SESSION, FreeTimeRule.PAID, 58752);
        WHITELIST_SESSION = new ParkingSession(secondaryArea, 1, 0.0F, 0.0F, owed, TariffPricingModel.TARIFF_PRICING_LIST, null, ParkingSessionType.WHITELIST, FreeTimeRule.ALWAYS_FREE, 58752);
        FreeTime whitelistFreeTime = new FreeTime(0, value, null, 12);
        List whitelistPricings = TariffPricingModel.TARIFF_PRICING_LIST;
        // Uses mask 57728 like DEFAULT, so its own FreeTime survives and getAllowedTime, matching
        // WHITELIST with FREE_UNTIL, returns that free time's current value.
        FREE_UNTIL_SESSION = new ParkingSession(secondaryArea, 1, 0.0F, 0.0F, owed, whitelistPricings, whitelistFreeTime, ParkingSessionType.WHITELIST, FreeTimeRule.FREE_UNTIL, 57728);
        new ParkingSession(secondaryArea, 1, 0.0F, 0.0F, owed, null, null, ParkingSessionType.RENTER_DISCOUNT, FreeTimeRule.FREE_UNTIL, 59264);
    }

    /**
     * Rejects null id, number, area, reasonType, session type, period type and invoicing through
     * checkNotNullParameter before assigning anything; pricings, freeTime and zone may be null.
     */
    public ParkingSession(String id, String number, ParkingArea area, int time, float amount, float paidAmount, ParkingReasonType reasonType, boolean isDebt, boolean isDiscountAvailable, List pricings, FreeTime freeTime, ParkingSessionType parkingSessionType, FreeTimeRule parkingPeriodType, ParkingAreaZone zone, List invoicing, boolean isGroupStage) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(area, "area");
        Intrinsics.checkNotNullParameter(reasonType, "reasonType");
        Intrinsics.checkNotNullParameter(parkingSessionType, "parkingSessionType");
        Intrinsics.checkNotNullParameter(parkingPeriodType, "parkingPeriodType");
        Intrinsics.checkNotNullParameter(invoicing, "invoicing");
        this.id = id;
        this.number = number;
        this.area = area;
        this.time = time;
        this.amount = amount;
        this.paidAmount = paidAmount;
        this.reasonType = reasonType;
        this.isDebt = isDebt;
        this.isDiscountAvailable = isDiscountAvailable;
        this.tariffPricingList = pricings;
        this.freeTime = freeTime;
        this.parkingSessionType = parkingSessionType;
        this.parkingPeriodType = parkingPeriodType;
        this.zone = zone;
        this.invoicing = invoicing;
        this.isGroupStage = isGroupStage;
        this.pricingCursor = new PageCursor(pricings, time);
    }

    // Each set bit of mask takes that value from instance; otherwise the argument or a default is used.
    public static ParkingSession copy(ParkingSession instance, int time, float amount, FreeTime freeTime, int mask) {
        // A clear bit for id (1), number (2), area (4), reasonType (64), session type (2048),
        // period type (4096) or invoicing (16384) yields null, which the primary constructor
        // rejects, so usable masks set all of these. Example: mask 65535 copies every field and
        // ignores the arguments; 65511, with bits 8 and 16 cleared, keeps the rest but takes time
        // and amount from the arguments.
        String id;
        if ((mask & 1) != 0) {
            id = instance.id;
        } else {
            id = null;
        }

        String number;
        if ((mask & 2) != 0) {
            number = instance.number;
        } else {
            number = null;
        }

        ParkingArea area;
        if ((mask & 4) != 0) {
            area = instance.area;
        } else {
            area = null;
        }

        if ((mask & 8) != 0) {
            time = instance.time;
        }

        if ((mask & 16) != 0) {
            amount = instance.amount;
        }

        // Clear bits for paidAmount, isDebt, isDiscountAvailable and isGroupStage give 0.0F or
        // false rather than any argument value.
        float paidAmount = 0.0F;
        if ((mask & 32) != 0) {
            paidAmount = instance.paidAmount;
        } else {
            paidAmount = 0.0F;
        }

        ParkingReasonType reasonType;
        if ((mask & 64) != 0) {
            reasonType = instance.reasonType;
        } else {
            reasonType = null;
        }

        boolean isDebt = false;
        if ((mask & 128) != 0) {
            isDebt = instance.isDebt;
        } else {
            isDebt = false;
        }

        boolean isDiscountAvailable = false;
        if ((mask & 256) != 0) {
            isDiscountAvailable = instance.isDiscountAvailable;
        } else {
            isDiscountAvailable = false;
        }

        List tariffPricingList;
        if ((mask & 512) != 0) {
            tariffPricingList = instance.tariffPricingList;
        } else {
            tariffPricingList = null;
        }

        // Like time and amount, freeTime falls back to the argument rather than null when its bit
        // is clear.
        if ((mask & 1024) != 0) {
            freeTime = instance.freeTime;
        }

        ParkingSessionType sessionType;
        if ((mask & 2048) != 0) {
            sessionType = instance.parkingSessionType;
        } else {
            sessionType = null;
        }

        FreeTimeRule periodType;
        if ((mask & 4096) != 0) {
            periodType = instance.parkingPeriodType;
        } else {
            periodType = null;
        }

        ParkingAreaZone zone = null;
        if ((mask & 8192) != 0) {
            zone = instance.zone;
        } else {
            zone = null;
        }

        List invoicing;
        if ((mask & 16384) != 0) {
            invoicing = instance.invoicing;
        } else {
            invoicing = null;
        }

        boolean isGroupStage = false;
        if ((mask & 32768) != 0) {
            isGroupStage = instance.isGroupStage;
        } else {
            isGroupStage = false;
        }

        // Goes through the primary constructor, so the result gets a new pricing cursor built from
        // the chosen list and time rather than sharing instance's cursor.
        return new ParkingSession(id, number, area, time, amount, paidAmount, reasonType, isDebt, isDiscountAvailable, tariffPricingList, freeTime, sessionType, periodType, zone, invoicing, isGroupStage);
    }

    // Bits 0x200, 0x400 and 0x4000 of mask select the defaults for pricings, free time and invoicing.
    public ParkingSession(ParkingArea area, int time, float amount, float paidAmount, ParkingReasonType reasonType, List tariffPricingList, FreeTime freeTime, ParkingSessionType parkingSessionType, FreeTimeRule parkingPeriodType, int mask) {
        // A set 0x200 or 0x400 bit passes null in place of the pricings or free time argument, and
        // a clear bit keeps the argument. Invoicing is CollectionsKt.emptyList() only when 0x4000 is set and null
        // otherwise. Zone is always null.
        this("-1", "H001HH716", area, time, amount, paidAmount, reasonType, false, false, (mask & 512) != 0 ? null : tariffPricingList, (mask & 1024) != 0 ? null : freeTime, parkingSessionType, parkingPeriodType, null, (mask & 16384) != 0 ? kotlin.collections.CollectionsKt.emptyList() : null, false);
    }

    /**
     * Free time's current value, or 0 when freeTime is null, is returned for EXIT under any rule
     * and for REGULAR_SESSION, RENTER_DISCOUNT and WHITELIST under FREE_UNTIL; every other
     * pairing, FREE_PERIOD included, returns time. Example: PAID_SESSION, regular with rule PAID,
     * gives 901.
     */
    public final int getAllowedTime() {
        ParkingSessionType sessionType = parkingSessionType;
        FreeTimeRule parkingTypeRule = parkingPeriodType;
        int result = 0;
        if (sessionType == ParkingSessionType.REGULAR_SESSION && parkingTypeRule == FreeTimeRule.FREE_UNTIL) {
            result = freeTime != null ? freeTime.current : 0;
        } else if (sessionType == ParkingSessionType.EXIT) {
            result = freeTime != null ? freeTime.current : 0;
        } else if (sessionType == ParkingSessionType.RENTER_DISCOUNT && parkingTypeRule == FreeTimeRule.FREE_UNTIL) {
            result = freeTime != null ? freeTime.current : 0;
        } else if (sessionType == ParkingSessionType.WHITELIST && parkingTypeRule == FreeTimeRule.FREE_UNTIL) {
            result = freeTime != null ? freeTime.current : 0;
        } else if (sessionType == ParkingSessionType.SUBSCRIPTION) {
            result = time;
        } else if (sessionType == ParkingSessionType.WHITELIST &&
                parkingTypeRule == FreeTimeRule.ALWAYS_FREE) {
            result = time;
        } else if (parkingTypeRule == FreeTimeRule.ALWAYS_FREE) {
            result = time;
        } else {
            result = time;
        }
        return result;
    }

    public final float getAmount() {
        return amount;
    }

    /**
     * Returns null when the cursor holds no list; otherwise it indexes the list with
     * findCurrentIndex, and an index outside the list makes List.get throw.
     */
    public final TariffPricingModel getCurrentTariff() {
        PageCursor pageCursor = pricingCursor;
        List pageElements = pageCursor.items;
        TariffPricingModel tariffPricingModel = null;
        if (pageElements != null) {
            tariffPricingModel = (TariffPricingModel) pageElements.get(pageCursor.findCurrentIndex());
        }
        return tariffPricingModel;
    }

    public final FreeTime getFreeTime() {
        return freeTime;
    }

    /**
     * Enums are compared by identity and nullable references with areEqual, so two null pricing
     * lists, free times or zones count as equal.
     */
    @Override
    public boolean equals(Object fromCheckEquality) {
        ParkingSession otherInstance = null;
        if (this == fromCheckEquality) {
            return true;
        }
        if (!(fromCheckEquality instanceof ParkingSession)) {
            return false;
        } else {
            otherInstance = (ParkingSession) fromCheckEquality;
            if (!Intrinsics.areEqual(id, otherInstance.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(number, otherInstance.number)) {
                return false;
            }
            if (!Intrinsics.areEqual(area, otherInstance.area)) {
                return false;
            }
            if (time != otherInstance.time) {
                return false;
            }
            if (Float.compare(amount, otherInstance.amount) != 0) {
                return false;
            }
            if (Float.compare(paidAmount, otherInstance.paidAmount) != 0) {
                return false;
            }
            if (reasonType != otherInstance.reasonType) {
                return false;
            }
            if (isDebt != otherInstance.isDebt) {
                return false;
            }
            if (isDiscountAvailable != otherInstance.isDiscountAvailable) {
                return false;
            }
            if (!Intrinsics.areEqual(tariffPricingList, otherInstance.tariffPricingList)) {
                return false;
            }
            if (!Intrinsics.areEqual(freeTime, otherInstance.freeTime)) {
                return false;
            }
            if (parkingSessionType != otherInstance.parkingSessionType) {
                return false;
            }
            if (parkingPeriodType != otherInstance.parkingPeriodType) {
                return false;
            }
            if (!Intrinsics.areEqual(zone, otherInstance.zone)) {
                return false;
            }
            if (!Intrinsics.areEqual(invoicing, otherInstance.invoicing)) {
                return false;
            }
        }
        return isGroupStage == otherInstance.isGroupStage;
    }

    /**
     * Takes the index after the current one and clamps it to the last position, so the last tariff
     * is returned again once reached. Example: three entries at current index 2 give min(3, 2) =
     * 2; an empty or null list clamps to -1 and yields null.
     */
    public final TariffPricingModel getNextTariff() {
        PageCursor pageCursor;
        int currIndex, maxFiltered;
        TariffPricingModel returnValue;
        pageCursor = this.pricingCursor;
        currIndex = pageCursor.findCurrentIndex() + 1;
        maxFiltered = 0;
        List allEntries = pageCursor.items;
        if (allEntries != null) {
            maxFiltered = allEntries.size();
        }
        currIndex = Integer.min(currIndex, maxFiltered - 1);
        if (allEntries != null && currIndex >= 0) {
            returnValue = (TariffPricingModel) allEntries.get(currIndex);
        } else {
            returnValue = null;
        }
        return returnValue;
    }

    public final FreeTimeRule getParkingPeriodType() {
        return parkingPeriodType;
    }

    public final ParkingReasonType getReasonType() {
        return reasonType;
    }

    /**
     * Folds fields in the same order as equals, multiplying by 31 between steps; null
     * tariffPricingList, freeTime and zone contribute 0, while id, area and the enum fields are
     * dereferenced directly and rely on the constructor's null checks.
     */
    @Override
    public int hashCode() {
        int result = id.hashCode();
        int hashCodeId = a1.f_2.b(number, result * 31, 31);
        int hashCodeArea = (area.hashCode() + hashCodeId) * 31;
        int intTime = u.i_2.a(time, hashCodeArea, 31);
        int varAmount = h.d_2.b(amount, intTime, 31);
        int paidAmt = h.d_2.b(paidAmount, varAmount, 31);
        int reason = (reasonType.hashCode() + paidAmt) * 31;
        int isDebtFinal = h.d_2.d(isDebt, reason, 31);
        int isDiscountAvailableFinal = h.d_2.d(isDiscountAvailable, isDebtFinal, 31);
        List pricingList = tariffPricingList;
        if (pricingList != null) {
            result = pricingList.hashCode();
        } else {
            result = 0;
        }
        int pricingListHash = ((isDiscountAvailableFinal + result) * 31);

        FreeTime freeTime = this.freeTime;
        if (freeTime != null) {
            result = freeTime.hashCode();
        } else {
            result = 0;
        }
        int pFreeTime = ((pricingListHash + result) * 31);
        int parkingSessionTypeHash = (parkingSessionType.hashCode() + pFreeTime) * 31;
        int result3 = (parkingPeriodType.hashCode() + parkingSessionTypeHash) * 31;
        ParkingAreaZone zone = this.zone;
        if (zone != null) {
            result = zone.hashCode();
        } else {
            result = 0;
        }
        int result4 = (result3 + result) * 31;
        int currentHash = a1.f_2.c(invoicing, result4, 31);
        // isGroupStage is added last without a further multiply by 31.
        return currentHash + Boolean.hashCode(isGroupStage);
    }

    public final boolean isDebt() {
        return isDebt;
    }

    public final boolean isDiscountAvailable() {
        return isDiscountAvailable;
    }

    /**
     * Example: four entries at current index 3 give true; with a null list the size counts as 0,
     * so only a current index of -1 gives true.
     */
    public final boolean isLastTariff() {
        PageCursor pageCursor = this.pricingCursor;
        int filteredIndex = pageCursor.findCurrentIndex();
        List nullableList = pageCursor.items;
        int returnVal = 0;
        if (nullableList != null) {
            returnVal = nullableList.size();
        }
        return filteredIndex == returnVal - 1;
    }

    /**
     * Lists the fields in declaration order, matching the order equals checks them.
     */
    @Override
    public String toString() {
        return "ParkingSession(id=" + id + ", number=" + number + ", area=" + area + ", time=" + time + ", amount=" + amount + ", paidAmount=" + paidAmount + ", reasonType=" + reasonType + ", isDebt=" + isDebt + ", isDiscountAvailable=" + isDiscountAvailable + ", tariffPricingList=" + tariffPricingList + ", freeTime=" + freeTime + ", parkingSessionType=" + parkingSessionType + ", parkingPeriodType=" + parkingPeriodType + ", zone=" + zone + ", invoicing=" + invoicing + ", isGroupStage=" + isGroupStage + ")";
    }

}
