/*
 * Flat value holding every field of a subscription offer, with canPay in the place of canBuy, plus
 * a subscription's paidUntil and number. Its only behaviour is value equality, hashing and a text
 * form. All three cover the same seventeen fields in the same order.
 */
package subscription2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDateTime;

import java.io.Serializable;
import java.util.List;

import parking.ParkingArea;

public final class SubscriptionDetails implements Serializable {
    public static final int ZERO = 0;




    public final String id;
    public final String name;
    public final String description;
    /**
     * equals compares this with Double.compare, so 0.0 and -0.0 differ and NaN equals NaN, which
     * stays consistent with Double.hashCode.
     */
    public final double amount;
    public final ParkingArea area;
    public final int interval;
    public final IntervalType intervalType;
    /**
     * Compared with List.equals, so equality depends on element order and on each PageItem's own
     * equals.
     */
    public final List<PageItem> zoneList;
    public final boolean questionnaireRequired;
    public final boolean canPay;
    public final BillingType typeWork;
    /**
     * The period and daily strings are non-null after construction but may be empty; nothing in
     * this class parses them.
     */
    public final String fixedPeriodFrom;
    public final String fixedPeriodTo;
    public final String dailyStart;
    public final String dailyEnd;
    public final LocalDateTime paidUntil;
    public final String number;


    @Override
    public String toString() {
        return "SubscriptionDetails(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", amount=" + this.amount + ", area=" + this.area + ", interval=" + this.interval + ", intervalType=" + this.intervalType + ", zoneList=" + this.zoneList + ", questionnaireRequired=" + this.questionnaireRequired + ", canPay=" + this.canPay + ", typeWork=" + this.typeWork + ", fixedPeriodFrom=" + this.fixedPeriodFrom + ", fixedPeriodTo=" + this.fixedPeriodTo + ", dailyStart=" + this.dailyStart + ", dailyEnd=" + this.dailyEnd + ", paidUntil=" + this.paidUntil + ", number=" + this.number + ")";
    }

    @Override
    public int hashCode() {
        // zoneList, paidUntil and number are null-guarded, as the constructor does not pass them
        // to checkNotNullParameter.
        int idHash = this.id.hashCode();
        // Each step multiplies the running value by 31, then adds the next field's hash, and int
        // overflow simply wraps. Example: an id hashing to 97 and a name hashing to 98 give
        // 97*31+98 = 3105, which is multiplied by 31 again before the description is added.
        int result = (idHash * 31 + this.name.hashCode()) * 31;
        result = ((((result + this.description.hashCode()) * 31 + Double.hashCode(this.amount)) * 31
                + this.area.hashCode()) * 31 + Integer.hashCode(this.interval)) * 31;
        result = (result + this.intervalType.hashCode()) * 31;
        result = (result + (this.zoneList == null ? 0 : this.zoneList.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.questionnaireRequired)) * 31;
        result = (result + Boolean.hashCode(this.canPay)) * 31;
        result = ((((((result + this.typeWork.hashCode()) * 31 + this.fixedPeriodFrom.hashCode()) * 31
                + this.fixedPeriodTo.hashCode()) * 31 + this.dailyStart.hashCode()) * 31
                + this.dailyEnd.hashCode()) * 31 + (this.paidUntil == null ? 0 : this.paidUntil.hashCode())) * 31
                + (this.number == null ? 0 : this.number.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Walks the fields in declaration order and returns false at the first mismatch. Reference
        // fields go through Intrinsics.areEqual, which accepts nulls; enums and ints use ==, and
        // the two booleans use !=.
        if (this == o) {
            return true;
        } else if (!(o instanceof SubscriptionDetails)) {
            return false;
        } else {
            SubscriptionDetails that = (SubscriptionDetails) o;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else if (Double.compare(this.amount, that.amount) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.area, that.area)) {
                return false;
            } else if (this.interval != that.interval) {
                return false;
            } else if (this.intervalType != that.intervalType) {
                return false;
            } else if (!Intrinsics.areEqual(this.zoneList, that.zoneList)) {
                return false;
            } else if (this.questionnaireRequired != that.questionnaireRequired) {
                return false;
            } else if (this.canPay != that.canPay) {
                return false;
            } else if (this.typeWork != that.typeWork) {
                return false;
            } else if (!Intrinsics.areEqual(this.fixedPeriodFrom, that.fixedPeriodFrom)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fixedPeriodTo, that.fixedPeriodTo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dailyStart, that.dailyStart)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dailyEnd, that.dailyEnd)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paidUntil, that.paidUntil)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.number, that.number);
            }
        }
    }

    /**
     * Every reference argument except zoneList, paidUntil and number goes through checkNotNullParameter before
     * any field is assigned.
     */
    public SubscriptionDetails(String id, String name, String description, double amount, ParkingArea area, int interval, IntervalType intervalType, List<PageItem> zoneList, boolean questionnaireRequired, boolean canPay, BillingType typeWork, String fixedPeriodFrom, String fixedPeriodTo, String dailyStart, String dailyEnd, LocalDateTime paidUntil, String number) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(area, "area");
        Intrinsics.checkNotNullParameter(intervalType, "intervalType");
        Intrinsics.checkNotNullParameter(typeWork, "typeWork");
        Intrinsics.checkNotNullParameter(fixedPeriodFrom, "fixedPeriodFrom");
        Intrinsics.checkNotNullParameter(fixedPeriodTo, "fixedPeriodTo");
        Intrinsics.checkNotNullParameter(dailyStart, "dailyStart");
        Intrinsics.checkNotNullParameter(dailyEnd, "dailyEnd");
        this.id = id;
        this.name = name;
        this.description = description;
        this.amount = amount;
        this.area = area;
        this.interval = interval;
        this.intervalType = intervalType;
        this.zoneList = zoneList;
        this.questionnaireRequired = questionnaireRequired;
        this.canPay = canPay;
        this.typeWork = typeWork;
        this.fixedPeriodFrom = fixedPeriodFrom;
        this.fixedPeriodTo = fixedPeriodTo;
        this.dailyStart = dailyStart;
        this.dailyEnd = dailyEnd;
        this.paidUntil = paidUntil;
        this.number = number;
    }

    // Sample details; built but not stored.
    static {
        // Uses FIXED_PERIOD with the same period strings as SubscriptionOffer.fixedPeriodOffer and
        // empty daily strings.
        new SubscriptionDetails("-1", "Подписка", "Описание", 2000.0, ParkingArea.NORTHSIDE_AREA, 1, IntervalType.Month,
                CollectionsKt.listOf(PageItem.SAMPLE), false, false, BillingType.FIXED_PERIOD, "15.08.2024", "30.09.2024", "", "",
                LocalDateTime.now(), "K333KK90");
    }
}
