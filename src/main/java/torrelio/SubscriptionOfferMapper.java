package torrelio;

import kotlin.jvm.internal.Intrinsics;
import app.clip.TypedWrapper;

import com.callavo.subscriptions.data.entity.SubscriptionOfferApiModel;
import com.callavo.subscriptions.data.entity.ZoneApiModel;


import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import mapping.ParkingAreaMappingKt;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import org.threeten.bp.format.DateTimeParseException;

import subscription2.BillingType;
import subscription2.IntervalType;
import subscription2.PageItem;
import subscription2.Subscription;
import subscription2.SubscriptionOffer;

import subscription2.SubscriptionPeriodType;

public abstract class SubscriptionOfferMapper {
    public static final TypedWrapper isoOffsetFormat = new TypedWrapper("yyyy-MM-dd'T'HH:mm:ssXXX");
    public static final TypedWrapper dayMonthYearFormat = new TypedWrapper("dd.MM.yyyy");
    public static final TypedWrapper isoMicrosFormat = new TypedWrapper("yyyy-MM-dd'T'HH:mm:ss.SSSSSSX");
    public static final TypedWrapper timeFormat = new TypedWrapper("HH:mm");
    public static final TypedWrapper dateFormat = new TypedWrapper("yyyy-MM-dd");

    /**
     * Matching is exact and case-sensitive: day gives Day, month gives Month, and anything else,
     * null included, gives Unknown; the result is never null.
     */
    public static final IntervalType toIntervalType(String s) {
        return Intrinsics.areEqual(s, "day") ? IntervalType.Day : Intrinsics.areEqual(s, "month") ? IntervalType.Month : IntervalType.Unknown;
    }

    // Subscriptions with -7 or fewer days left are left out.
    public static final ArrayList<Subscription> toOffers(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = (Iterable) list;
        // Sized to the input's size when it is a collection, and to 10 otherwise.
        ArrayList subscriptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (SubscriptionOfferApiModel model : (Iterable<SubscriptionOfferApiModel>) iterable) {
            String dateTime = model.getPaidUntil();
            // A missing paid-until time or number becomes an empty string, so the Subscription
            // constructor always receives text.
            if (dateTime == null) {
                dateTime = "";
            }
            String label = model.getNumber();
            if (label == null) {
                label = "";
            }
            subscriptions.add(new Subscription(isoOffsetFormat.parseDateTime(dateTime, false), label, toDomain(model)));
        }
        ArrayList<Subscription> filtered = new ArrayList<>();
        for (Object item : subscriptions) {
            if (((Subscription) item).getDaysLeft() > -7) {
                filtered.add((Subscription) item);
            }
        }
        return filtered;
    }

    public static final List<PageItem> toZones(ZoneApiModel zoneApiModel) {
        return CollectionsKt.listOf(new PageItem(zoneApiModel.getId(), zoneApiModel.getName()));
    }

    public static final SubscriptionOffer toDomain(SubscriptionOfferApiModel subscriptionOfferApiModel) {
        LocalDateTime parsedStart;
        LocalDateTime parsedEnd;
        LocalDate toDate;
        LocalDate fromDate;
        Intrinsics.checkNotNullParameter(subscriptionOfferApiModel, "<this>");
        ZoneApiModel zoneApiModel = subscriptionOfferApiModel.getZone();
        // A missing zone gives an empty zone list rather than null.
        List zones = zoneApiModel != null ? toZones(zoneApiModel) : null;
        if (zones == null) {
            zones = CollectionsKt.emptyList();
        }
        String dailyEnd = subscriptionOfferApiModel.getDailyEnd();
        String rawDailyStart = subscriptionOfferApiModel.getDailyStart();
        String dailyStart;
        // Both times are parsed before either is formatted. If either parse fails, the catch block
        // still sees the raw strings and falls back to them trimmed for both, even when the start
        // parsed fine.
        try {
            if (rawDailyStart != null) {
                parsedStart = isoMicrosFormat.parseDateTime(rawDailyStart, false);
            } else {
                parsedStart = null;
            }
            if (dailyEnd != null) {
                parsedEnd = isoMicrosFormat.parseDateTime(dailyEnd, false);
            } else {
                parsedEnd = null;
            }
            // A parsed value keeps only its hour and minute, so 8:05 in the morning, whatever its
            // date part, is shown as 08:05.
            dailyStart = parsedStart != null ? timeFormat.formatDateTime(parsedStart) : null;
            if (dailyStart == null) {
                dailyStart = "";
            }
            if (parsedEnd != null) {
                dailyEnd = timeFormat.formatDateTime(parsedEnd);
            } else {
                dailyEnd = null;
            }
        } catch (DateTimeParseException unused) {
            if (rawDailyStart != null) {
                dailyStart = StringsKt.trim(rawDailyStart).toString();
            } else {
                dailyStart = null;
            }
            if (dailyStart == null) {
                dailyStart = "";
            }
            if (dailyEnd != null) {
                dailyEnd = StringsKt.trim(dailyEnd).toString();
            }
        }
        // Both paths can leave the end null when the API omitted it; here it becomes an empty
        // string.
        if (dailyEnd == null) {
            dailyEnd = "";
        }
        String rawFixedTo = subscriptionOfferApiModel.getFixedPeriodTo();
        String rawFixedFrom = subscriptionOfferApiModel.getFixedPeriodFrom();
        String fixedFrom;
        String fixedTo;
        // Fixed period bounds are first read with the six-digit-fraction pattern and shown as
        // day.month.year; a missing bound becomes an empty string.
        try {
            LocalDateTime parsedFrom;
            if (rawFixedFrom != null) {
                parsedFrom = isoMicrosFormat.parseDateTime(rawFixedFrom, false);
            } else {
                parsedFrom = null;
            }
            LocalDateTime parsedTo;
            if (rawFixedTo != null) {
                parsedTo = isoMicrosFormat.parseDateTime(rawFixedTo, false);
            } else {
                parsedTo = null;
            }
            fixedFrom = parsedFrom != null ? dayMonthYearFormat.formatDateTime(parsedFrom) : null;
            if (fixedFrom == null) {
                fixedFrom = "";
            }
            fixedTo = parsedTo != null ? dayMonthYearFormat.formatDateTime(parsedTo) : null;
            if (fixedTo == null) {
                fixedTo = "";
            }
        } catch (DateTimeParseException unused2) {
            // Fall back to plain yyyy-MM-dd dates
            if (rawFixedFrom != null) {
                fromDate = dateFormat.parseDate(rawFixedFrom);
            } else {
                fromDate = null;
            }
            if (rawFixedTo != null) {
                toDate = dateFormat.parseDate(rawFixedTo);
            } else {
                toDate = null;
            }
            // The reparsed dates use the same day.month.year output as the main path, and a
            // missing bound still gives an empty string.
            fixedFrom = fromDate != null ? dayMonthYearFormat.formatDate(fromDate) : "";
            fixedTo = toDate != null ? dayMonthYearFormat.formatDate(toDate) : "";
        }
        Integer interval = subscriptionOfferApiModel.getInterval();
        String intervalTypeName = subscriptionOfferApiModel.getIntervalType();
        IntervalType intervalType;
        // toIntervalType never returns null, so Day is used only when the API sends no interval
        // type; unrecognised text yields Unknown, not Day.
        if (intervalTypeName == null || (intervalType = toIntervalType(intervalTypeName)) == null) {
            intervalType = IntervalType.Day;
        }
        // Interval defaults to 1 when absent, and the two flags are true only for an explicit
        // Boolean.TRUE, so null means false. The amount goes through Double.parseDouble, so
        // non-numeric text throws NumberFormatException and a null amount throws
        // NullPointerException.
        return new SubscriptionOffer(subscriptionOfferApiModel.getId(), subscriptionOfferApiModel.getName(), subscriptionOfferApiModel.getDescription(), Double.parseDouble(subscriptionOfferApiModel.getAmount()), ParkingAreaMappingKt.toParkingArea(subscriptionOfferApiModel.getArea()), interval != null ? interval.intValue() : 1, intervalType, zones, Intrinsics.areEqual(subscriptionOfferApiModel.getQuestionnaireRequired(), Boolean.TRUE), Intrinsics.areEqual(subscriptionOfferApiModel.getCanBuy(), Boolean.TRUE), toBillingType(subscriptionOfferApiModel.getTypeWork()), fixedFrom, fixedTo, dailyStart, dailyEnd);
    }

    /**
     * Maps each SubscriptionPeriodType to the BillingType of the same name. Null is rejected by
     * the check, and any other constant reaches the default branch and throws
     * NoWhenBranchMatchedException.
     */
    public static final BillingType toBillingType(SubscriptionPeriodType subscriptionPeriodType) {
        Intrinsics.checkNotNullParameter(subscriptionPeriodType, "<this>");
        BillingType billingType;
        switch (subscriptionPeriodType) {
            case FIXED_PERIOD:
                billingType = BillingType.FIXED_PERIOD;
                break;
            case PAID_DATE_PLUS_INTERVAL:
                billingType = BillingType.PAID_DATE_PLUS_INTERVAL;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return billingType;
    }
}
