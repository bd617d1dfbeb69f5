package subscription2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


import parking.ParkingArea;

/**
 * Serializable offer terms. equals, hashCode and toString cover all fifteen instance fields; the
 * static fields are sample offers built once when the class loads.
 */
public final class SubscriptionOffer implements Serializable {


    public final String id;
    public final String name;
    public final String description;
    public final double amount;
    public final ParkingArea area;
    public final int interval;
    public final IntervalType intervalType;
    public final List<PageItem> zoneList;
    public final boolean questionnaireRequired;
    public final boolean canBuy;
    public final BillingType typeWork;
    public final String fixedPeriodFrom;
    public final String fixedPeriodTo;
    public final String dailyStart;
    public final String dailyEnd;


    // Bits 0x800, 0x1000, 0x2000 and 0x4000 of defaults replace the period and daily strings with "".
    public SubscriptionOffer(String name, String description, ParkingArea area, int interval, IntervalType intervalType, List<PageItem> zoneList, BillingType typeWork, String fixedPeriodFrom, String fixedPeriodTo, String dailyStart, String dailyEnd, int defaults) {
        // Always sets id "-1", amount 2000.0 and both flags false. Example: 768 is 0x300, which
        // sets none of the four bits, so every string passes through. 31488 is 0x7B00, which sets
        // all four, so each becomes "". Bits 0x100 and 0x200 have no effect here.
        this("-1", name, description, 2000.0D, area, interval, intervalType, zoneList, false, false, typeWork,
                (defaults & 2048) != 0 ? "" : fixedPeriodFrom,
                (defaults & 4096) != 0 ? "" : fixedPeriodTo,
                (defaults & 8192) != 0 ? "" : dailyStart,
                (defaults & 16384) != 0 ? "" : dailyEnd);
    }

    /**
     * Every reference argument except zoneList goes through jd.a_2.S before any field is set.
     */
    public SubscriptionOffer(String id, String name, String description, double amount, ParkingArea area, int interval, IntervalType intervalType, List<PageItem> zoneList, boolean questionnaireRequired, boolean canBuy, BillingType typeWork, String fixedPeriodFrom, String fixedPeriodTo, String dailyStart, String dailyEnd) {
        jd.a_2.S(id, "id");
        jd.a_2.S(name, "name");
        jd.a_2.S(description, "description");
        jd.a_2.S(area, "area");
        jd.a_2.S(intervalType, "intervalType");
        jd.a_2.S(typeWork, "typeWork");
        jd.a_2.S(fixedPeriodFrom, "fixedPeriodFrom");
        jd.a_2.S(fixedPeriodTo, "fixedPeriodTo");
        jd.a_2.S(dailyStart, "dailyStart");
        jd.a_2.S(dailyEnd, "dailyEnd");
        this.id = id;
        this.name = name;
        this.description = description;
        this.amount = amount;
        this.area = area;
        this.interval = interval;
        this.intervalType = intervalType;
        this.zoneList = zoneList;
        this.questionnaireRequired = questionnaireRequired;
        this.canBuy = canBuy;
        this.typeWork = typeWork;
        this.fixedPeriodFrom = fixedPeriodFrom;
        this.fixedPeriodTo = fixedPeriodTo;
        this.dailyStart = dailyStart;
        this.dailyEnd = dailyEnd;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubscriptionOffer)) {
            return false;
        } else {
            SubscriptionOffer that = (SubscriptionOffer) other;
            if (!jd.a_2.J(this.id, that.id)) {
                return false;
            } else if (!jd.a_2.J(this.name, that.name)) {
                return false;
            } else if (!jd.a_2.J(this.description, that.description)) {
                // Double.compare pairs with Double.hashCode: NaN equals itself and 0.0 differs
                // from -0.0.
                return false;
            } else if (Double.compare(this.amount, that.amount) != 0) {
                return false;
            } else if (!jd.a_2.J(this.area, that.area)) {
                return false;
            } else if (this.interval != that.interval) {
                return false;
            } else if (this.intervalType != that.intervalType) {
                return false;
            } else if (!jd.a_2.J(this.zoneList, that.zoneList)) {
                return false;
            } else if (this.questionnaireRequired != that.questionnaireRequired) {
                return false;
            } else if (this.canBuy != that.canBuy) {
                return false;
            } else if (this.typeWork != that.typeWork) {
                return false;
            } else if (!jd.a_2.J(this.fixedPeriodFrom, that.fixedPeriodFrom)) {
                return false;
            } else if (!jd.a_2.J(this.fixedPeriodTo, that.fixedPeriodTo)) {
                return false;
            } else if (!jd.a_2.J(this.dailyStart, that.dailyStart)) {
                return false;
            } else {
                return jd.a_2.J(this.dailyEnd, that.dailyEnd);
            }
        }
    }

    @Override
    public int hashCode() {
        // No null guards. zoneList is dereferenced here although the constructor does not pass it
        // to jd.a_2.S.
        int result = this.id.hashCode();
        result = ((((result * 31 + this.name.hashCode()) * 31 + this.description.hashCode()) * 31 + Double.hashCode(this.amount)) * 31 + this.area.hashCode()) * 31 + Integer.hashCode(this.interval);
        result = result * 31 + this.intervalType.hashCode();
        result = result * 31 + this.zoneList.hashCode();
        result = result * 31 + Boolean.hashCode(this.questionnaireRequired);
        result = result * 31 + Boolean.hashCode(this.canBuy);
        result = result * 31 + this.typeWork.hashCode();
        result = result * 31 + this.fixedPeriodFrom.hashCode();
        result = result * 31 + this.fixedPeriodTo.hashCode();
        result = result * 31 + this.dailyStart.hashCode();
        result = result * 31 + this.dailyEnd.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SubscriptionOffer(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", amount=" + this.amount + ", area=" + this.area + ", interval=" + this.interval + ", intervalType=" + this.intervalType + ", zoneList=" + this.zoneList + ", questionnaireRequired=" + this.questionnaireRequired + ", canBuy=" + this.canBuy + ", typeWork=" + this.typeWork + ", fixedPeriodFrom=" + this.fixedPeriodFrom + ", fixedPeriodTo=" + this.fixedPeriodTo + ", dailyStart=" + this.dailyStart + ", dailyEnd=" + this.dailyEnd + ")";
    }



}
