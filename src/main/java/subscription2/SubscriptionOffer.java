/*
 * Describes a subscription offer: price, area, an interval and its unit, a zone list, two flags, a
 * billing type, and optional period and daily time strings. A short constructor fills in a fixed
 * id, amount and false flags, blanks chosen strings by bit mask, and delegates to the full
 * constructor, which does the null checks. The static block builds a list of three offers and
 * seven named samples, which Subscription's static block reads. equals and hashCode cover all
 * fifteen fields.
 */
package subscription2;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import parking.ParkingArea;

public final class SubscriptionOffer implements Serializable {

    /**
     * Holds three offers, one per index from 1 to 3, that differ only in the index appended to
     * name and description.
     */
    public static final ArrayList<SubscriptionOffer> offerList;
    public static final SubscriptionOffer paidDatePlusIntervalOffer;
    public static final SubscriptionOffer fixedPeriodOffer;
    public static final SubscriptionOffer fixedPeriodOffer2025;
    public static final SubscriptionOffer undatedOffer;
    public static final SubscriptionOffer dailyOffer;
    public static final SubscriptionOffer longNameOffer;
    public static final SubscriptionOffer fixedPeriodTimedOffer;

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
        // Always sets id to "-1", amount to 2000.0 and both flags to false, and ignores any bits
        // other than the four string bits. Example: 31488 is 0x7B00, which holds all four string
        // bits, so every string becomes "" and null arguments are accepted. 768 is 0x300 and holds
        // none of them, so the given strings pass through and must be non-null.
        this("-1", name, description, 2000.0D, area, interval, intervalType, zoneList, false, false, typeWork,
                (defaults & 2048) != 0 ? "" : fixedPeriodFrom,
                (defaults & 4096) != 0 ? "" : fixedPeriodTo,
                (defaults & 8192) != 0 ? "" : dailyStart,
                (defaults & 16384) != 0 ? "" : dailyEnd);
    }

    /**
     * Every reference argument except zoneList goes through checkNotNullParameter before any field is set.
     */
    public SubscriptionOffer(String id, String name, String description, double amount, ParkingArea area, int interval, IntervalType intervalType, List<PageItem> zoneList, boolean questionnaireRequired, boolean canBuy, BillingType typeWork, String fixedPeriodFrom, String fixedPeriodTo, String dailyStart, String dailyEnd) {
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
        this.canBuy = canBuy;
        this.typeWork = typeWork;
        this.fixedPeriodFrom = fixedPeriodFrom;
        this.fixedPeriodTo = fixedPeriodTo;
        this.dailyStart = dailyStart;
        this.dailyEnd = dailyEnd;
    }


    @Override
    public boolean equals(Object other) {
        // Compares in declaration order and stops at the first mismatch. amount uses
        // Double.compare, so 0.0 and -0.0 differ and NaN matches NaN.
        if (this == other) {
            return true;
        } else if (!(other instanceof SubscriptionOffer)) {
            return false;
        } else {
            SubscriptionOffer that = (SubscriptionOffer) other;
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
            } else if (this.canBuy != that.canBuy) {
                return false;
            } else if (this.typeWork != that.typeWork) {
                return false;
            } else if (!Intrinsics.areEqual(this.fixedPeriodFrom, that.fixedPeriodFrom)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fixedPeriodTo, that.fixedPeriodTo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dailyStart, that.dailyStart)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.dailyEnd, that.dailyEnd);
            }
        }
    }

    @Override
    public int hashCode() {
        // No null guards. zoneList is dereferenced here although the constructor does not pass it
        // to checkNotNullParameter.
        int result = this.id.hashCode();
        // Folds the hashes with multiplier 31 in the same field order as equals, so offers that
        // are equal get equal hashes; int overflow simply wraps.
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


    static {
        // IntRange(1, 3) includes both ends, giving indices 1, 2 and 3.
        IntRange range = new IntRange(1, 3);
        // collectionSizeOrDefault falls back to 10 when the iterable is not a Collection; this
        // sets only the initial capacity, not the contents.
        ArrayList<SubscriptionOffer> offers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator iterator = range.iterator();

        while (iterator.hasNext()) {
            int index = iterator.nextInt();
            // The four null strings are accepted only because 31488 sets all four blanking bits,
            // so each list offer ends up with empty period and daily strings.
            offers.add(new SubscriptionOffer("Подписка " + index, "Описание " + index, ParkingArea.NORTHSIDE_AREA, 1, IntervalType.Day, CollectionsKt.listOf(PageItem.SAMPLE), BillingType.PAID_DATE_PLUS_INTERVAL, null, null, null, null, 31488));
        }

        offerList = offers;

        // 768 sets none of the string bits, so all four strings are kept, including daily times on
        // a paid-date-plus-interval offer.
        paidDatePlusIntervalOffer
                = new SubscriptionOffer("Подписка", "Описание", ParkingArea.NORTHSIDE_AREA, 1, IntervalType.Month, CollectionsKt.listOf(PageItem.SAMPLE), BillingType.PAID_DATE_PLUS_INTERVAL, "15.09.2024", "30.09.2024", "09:00", "12:00", 768);

        // FIXED_PERIOD offers feed Subscription.getSecondsLeft, which parses fixedPeriodTo, and
        // isInFixedPeriod, which needs both period strings non-empty.
        fixedPeriodOffer
                = new SubscriptionOffer("Подписка", "Описание", ParkingArea.NORTHSIDE_AREA, 1, IntervalType.Month, CollectionsKt.listOf(PageItem.SAMPLE), BillingType.FIXED_PERIOD, "15.08.2024", "30.09.2024", "", "", 768);

        fixedPeriodOffer2025
                = new SubscriptionOffer("Подписка", "Описание", ParkingArea.NORTHSIDE_AREA, 1, IntervalType.Month, CollectionsKt.listOf(PageItem.SAMPLE), BillingType.FIXED_PERIOD, "15.08.2025", "30.09.2025", "", "", 768);

        // Passing empty strings has the same effect as the blanking bits: isInFixedPeriod returns
        // false without parsing anything.
        undatedOffer
                = new SubscriptionOffer("Подписка", "Описание", ParkingArea.NORTHSIDE_AREA, 1, IntervalType.Month, CollectionsKt.listOf(PageItem.SAMPLE), BillingType.PAID_DATE_PLUS_INTERVAL, "", "", "", "", 768);

        // Sets interval 30 with unit Day, and daily start and end times of day with no period.
        dailyOffer
                = new SubscriptionOffer("Подписка", "Описание", ParkingArea.NORTHSIDE_AREA, 30, IntervalType.Day, CollectionsKt.listOf(PageItem.SAMPLE), BillingType.PAID_DATE_PLUS_INTERVAL, "", "", "09:00", "17:00", 768);

        // Null strings with 31488, as in the list offers, so all four strings end up empty. This
        // is the only offer here in ARENA_AREA, and Subscription keeps it in longNameSubscription.
        longNameOffer
                = new SubscriptionOffer("Подписка с давольно длинным именем и описанием. Нужно это для того, что бы првоерить, как отображается такое. Логичено, правда?", "Тут информация что входит в абонемент туда сюда пару слов или много слов.  Очень подробное описание с большим колличеством буковок", ParkingArea.ARENA_AREA, 30, IntervalType.Month, CollectionsKt.listOf(PageItem.SAMPLE), BillingType.PAID_DATE_PLUS_INTERVAL, null, null, null, null, 31488);

        // Matches fixedPeriodOffer in every field except dailyStart and dailyEnd, so equals tells
        // the two apart only by those two.
        fixedPeriodTimedOffer =
                new SubscriptionOffer("Подписка", "Описание", ParkingArea.NORTHSIDE_AREA, 1, IntervalType.Month, CollectionsKt.listOf(PageItem.SAMPLE), BillingType.FIXED_PERIOD, "15.08.2024", "30.09.2024", "10:00", "15:00", 768);


    }

}
