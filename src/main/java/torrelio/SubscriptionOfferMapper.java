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

/**
 * Maps subscription API models to domain objects and rewrites date and time strings into display
 * formats. The patterns match those in DateFormats but are kept here as separate fields.
 */
public abstract class SubscriptionOfferMapper {
    public static final TypedWrapper isoOffsetFormat = new TypedWrapper("yyyy-MM-dd'T'HH:mm:ssXXX");
    public static final TypedWrapper dayMonthYearFormat = new TypedWrapper("dd.MM.yyyy");
    public static final TypedWrapper isoMicrosFormat = new TypedWrapper("yyyy-MM-dd'T'HH:mm:ss.SSSSSSX");
    public static final TypedWrapper timeFormat = new TypedWrapper("HH:mm");
    public static final TypedWrapper dateFormat = new TypedWrapper("yyyy-MM-dd");

    /**
     * Values other than "day" and "month" give Unknown.
     */
    public static final IntervalType toIntervalType(String s) {
        return Intrinsics.areEqual(s, "day") ? IntervalType.Day : Intrinsics.areEqual(s, "month") ? IntervalType.Month : IntervalType.Unknown;
    }

    // Subscriptions with -7 or fewer days left are left out.
    public static final ArrayList<Subscription> toOffers(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = (Iterable) list;
        ArrayList subscriptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (SubscriptionOfferApiModel model : (Iterable<SubscriptionOfferApiModel>) iterable) {
            // A null date or label is replaced with an empty string, so the Subscription
            // constructor never receives null for either.
            String dateTime = model.getPaidUntil();
            if (dateTime == null) {
                dateTime = "";
            }
            String label = model.getNumber();
            if (label == null) {
                label = "";
            }
            subscriptions.add(new Subscription(isoOffsetFormat.parseDateTime(dateTime, false), label, toDomain(model)));
        }
        // Filtering happens only after every offer has been mapped. An offer that throws while
        // mapping fails the whole call, even if it would have been filtered out.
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
        LocalDateTime parsedDatetime;
        LocalDateTime parsedDatetime2;
        LocalDate localDate;
        LocalDate localDate2;
        Intrinsics.checkNotNullParameter(subscriptionOfferApiModel, "<this>");
        ZoneApiModel zoneApiModel = subscriptionOfferApiModel.getZone();
        List zones = zoneApiModel != null ? toZones(zoneApiModel) : null;
        // If the zone is absent, zones is never left null.
        if (zones == null) {
            zones = CollectionsKt.emptyList();
        }
        String str = subscriptionOfferApiModel.getDailyEnd();
        String str2 = subscriptionOfferApiModel.getDailyStart();
        String str3;
        // Daily times are read in the microsecond ISO format and shown as HH:mm. Example: a value
        // ending in T08:15:00.000000+03 becomes "08:15".
        try {
            if (str2 != null) {
                parsedDatetime = isoMicrosFormat.parseDateTime(str2, false);
            } else {
                parsedDatetime = null;
            }
            if (str != null) {
                parsedDatetime2 = isoMicrosFormat.parseDateTime(str, false);
            } else {
                parsedDatetime2 = null;
            }
            TypedWrapper typedWrapper = timeFormat;
            str3 = parsedDatetime != null ? typedWrapper.formatDateTime(parsedDatetime) : null;
            if (str3 == null) {
                str3 = "";
            }
            if (parsedDatetime2 != null) {
                str = typedWrapper.formatDateTime(parsedDatetime2);
            } else {
                str = null;
            }
        } catch (DateTimeParseException unused) {
            // If either daily time fails to parse, both are rebuilt from their raw strings. A
            // parsed dailyStart is then discarded because dailyEnd was malformed.
            if (str2 != null) {
                str3 = StringsKt.trim((CharSequence) str2).toString();
            } else {
                str3 = null;
            }
            if (str3 == null) {
                str3 = "";
            }
            if (str != null) {
                str = StringsKt.trim((CharSequence) str).toString();
            }
        }
        // An absent dailyEnd becomes "", the same as dailyStart.
        if (str == null) {
            str = "";
        }
        String str5 = subscriptionOfferApiModel.getFixedPeriodTo();
        String str6 = subscriptionOfferApiModel.getFixedPeriodFrom();
        String str4;
        String str7;
        try {
            LocalDateTime parsedFrom;
            if (str6 != null) {
                parsedFrom = isoMicrosFormat.parseDateTime(str6, false);
            } else {
                parsedFrom = null;
            }
            LocalDateTime parsedTo;
            if (str5 != null) {
                parsedTo = isoMicrosFormat.parseDateTime(str5, false);
            } else {
                parsedTo = null;
            }
            TypedWrapper typedWrapper2 = dayMonthYearFormat;
            str4 = parsedFrom != null ? typedWrapper2.formatDateTime(parsedFrom) : null;
            if (str4 == null) {
                str4 = "";
            }
            str7 = parsedTo != null ? typedWrapper2.formatDateTime(parsedTo) : null;
            if (str7 == null) {
                str7 = "";
            }
        } catch (DateTimeParseException unused2) {
            // Fall back to plain yyyy-MM-dd dates
            TypedWrapper typedWrapper3 = dateFormat;
            if (str6 != null) {
                localDate2 = typedWrapper3.parseDate(str6);
            } else {
                localDate2 = null;
            }
            if (str5 != null) {
                localDate = typedWrapper3.parseDate(str5);
            } else {
                localDate = null;
            }
            TypedWrapper typedWrapper4 = dayMonthYearFormat;
            str4 = localDate2 != null ? String.valueOf(typedWrapper4.formatDate(localDate2)) : "";
            str7 = localDate != null ? String.valueOf(typedWrapper4.formatDate(localDate)) : "";
        }
        Integer interval = subscriptionOfferApiModel.getInterval();
        String intervalTypeName = subscriptionOfferApiModel.getIntervalType();
        IntervalType intervalType;
        // A missing intervalType defaults to Day. An unrecognised one gives Unknown from
        // toIntervalType.
        if (intervalTypeName == null || (intervalType = toIntervalType(intervalTypeName)) == null) {
            intervalType = IntervalType.Day;
        }
        // amount must be numeric text. Double.parseDouble throws NumberFormatException on bad text
        // and NullPointerException on null, and either one aborts toOffers. A missing interval
        // becomes 1.
        return new SubscriptionOffer(subscriptionOfferApiModel.getId(), subscriptionOfferApiModel.getName(), subscriptionOfferApiModel.getDescription(), Double.parseDouble(subscriptionOfferApiModel.getAmount()), ParkingAreaMappingKt.toParkingArea(subscriptionOfferApiModel.getArea()), interval != null ? interval.intValue() : 1, intervalType, zones, Intrinsics.areEqual(subscriptionOfferApiModel.getQuestionnaireRequired(), Boolean.TRUE), Intrinsics.areEqual(subscriptionOfferApiModel.getCanBuy(), Boolean.TRUE), toBillingType(subscriptionOfferApiModel.getTypeWork()), str4, str7, str3, str);
    }

    public static final BillingType toBillingType(SubscriptionPeriodType subscriptionPeriodType) {
        Intrinsics.checkNotNullParameter(subscriptionPeriodType, "<this>");
        BillingType billingType;
        // Only the two listed constants are mapped; any other throws NoWhenBranchMatchedException.
        // A new SubscriptionPeriodType value needs its own branch here.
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
