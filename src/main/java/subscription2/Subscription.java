/*
 * Ties a number string and an offer to a paid-until time and reports how much time is left. Days
 * left always count to paidUntil. Seconds left count to paidUntil, or for FIXED_PERIOD offers to
 * the last second of the offer's end date. isInFixedPeriod tells whether today falls inside the
 * offer's period strings. The static block reads SubscriptionOffer's sample fields, so that class
 * is initialised first on access.
 */
package subscription2;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.Temporal;
import org.threeten.bp.temporal.TemporalQuery;

public final class Subscription implements Serializable {
    /**
     * Set in the static block with paidUntil six days after class initialisation.
     */
    public static final Subscription longNameSubscription;
    public final LocalDateTime paidUntil;
    public final String number;
    public final SubscriptionOffer offer;

    /**
     * ChronoUnit.DAYS counts only complete days, so the count truncates. For longNameSubscription,
     * created six days ahead, a call a moment later returns 5. A paidUntil less than a day in the
     * past gives 0, and anything further back gives a negative count.
     */
    public final int getDaysLeft() {
        Temporal now = LocalDateTime.now();
        long days = now.until(this.paidUntil, ChronoUnit.DAYS);

        return (int) days;
    }

    /**
     * Picks the deadline by billing type. FIXED_PERIOD parses offer.fixedPeriodTo and counts to
     * 23:59:59 of that day; every other type counts to paidUntil. The result is in whole seconds
     * and is negative once the deadline has passed.
     */
    public final int getSecondsLeft() {
        long seconds;
        if (this.offer.typeWork == BillingType.FIXED_PERIOD) {
            DateTimeFormatter formatter = DateFormats.DATE_FORMATTER;
            TemporalQuery<LocalDate> dateQuery = LocalDate.FROM;
            // The fixed period lasts until the end of its last day.
            LocalDateTime periodEnd = LocalDateTime.of(formatter.parse(this.offer.fixedPeriodTo, dateQuery), LocalTime.of(23, 59, 59));
            // parse throws a DateTimeParseException when fixedPeriodTo does not match the
            // day.month.year pattern.
            seconds = LocalDateTime.now().until(periodEnd, ChronoUnit.SECONDS);
        } else {
            seconds = LocalDateTime.now().until(this.paidUntil, ChronoUnit.SECONDS);
        }

        return (int) seconds;
    }

    /**
     * True only when both period strings are non-empty and today lies in the range with both end
     * days included. The from date minus one day must be before today, and the to date plus one
     * day must be after today. Example: if from is today, from minus one is yesterday, which is
     * before today; if to is today, to plus one is tomorrow, which is after today, so the result
     * is true.
     */
    public final boolean isInFixedPeriod() {
        boolean result;
        // Empty strings skip parsing and give false, so offers whose strings were blanked by the
        // defaults bits are never in a fixed period.
        if (this.offer.fixedPeriodFrom.length() > 0 && this.offer.fixedPeriodTo.length() > 0) {
            String from = this.offer.fixedPeriodFrom;
            // read only so that the formatter class is initialised first
            DateTimeFormatter predefinedFormatter = DateTimeFormatter.ISO_LOCAL_DATE;
            DateTimeFormatterBuilder fromBuilder = new DateTimeFormatterBuilder();
            fromBuilder.appendPattern("dd.MM.yyyy");
            TemporalQuery<LocalDate> dateQuery = LocalDate.FROM;

            LocalDate fromLocalDate = fromBuilder.toFormatter().parse(from, dateQuery);
            if (fromLocalDate.plusDays(-1L).isBefore(LocalDate.now())) {
                String to = this.offer.fixedPeriodTo;
                DateTimeFormatterBuilder toBuilder = new DateTimeFormatterBuilder();
                toBuilder.appendPattern("dd.MM.yyyy");

                LocalDate toLocalDate = toBuilder.toFormatter().parse(to, dateQuery);
                if (toLocalDate.plusDays(1L).isAfter(LocalDate.now())) {
                    result = true;
                    return result;
                }
            }
        }

        result = false;
        return result;
    }

    /**
     * offer is checked non-null before any field is set; paidUntil and number are stored as given.
     */
    public Subscription(LocalDateTime paidUntil, String number, SubscriptionOffer offer) {
        super();
        Intrinsics.checkNotNullParameter(offer, "offer");
        this.paidUntil = paidUntil;
        this.number = number;
        this.offer = offer;
    }

    /**
     * Compares paidUntil, number and offer in turn, and Intrinsics.areEqual accepts nulls. Offer
     * equality is SubscriptionOffer's field-by-field equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Subscription)) {
            return false;
        } else {
            Subscription that = (Subscription) other;
            if (!Intrinsics.areEqual(this.paidUntil, that.paidUntil)) {
                return false;
            } else if (!Intrinsics.areEqual(this.number, that.number)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.offer, that.offer);
            }
        }
    }

    @Override
    public int hashCode() {
        // Unlike equals, only number is null-guarded here: paidUntil and offer must be non-null
        // to hash.
        int result = this.paidUntil.hashCode();
        result = ((result * 31 + (this.number == null ? 0 : this.number.hashCode())) * 31 + this.offer.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Subscription(paidUntil=" + this.paidUntil + ", number=" + this.number + ", offer=" + this.offer + ")";
    }

    // Sample subscriptions; only the long-name one is stored.
    static {
        new Subscription(LocalDateTime.now(), "HH999HH716", SubscriptionOffer.paidDatePlusIntervalOffer);

        new Subscription(LocalDateTime.now().minusDays(1L), "HH999HH716", SubscriptionOffer.paidDatePlusIntervalOffer);

        new Subscription(LocalDateTime.now(), "HH999HH716", SubscriptionOffer.fixedPeriodTimedOffer);

        longNameSubscription = new Subscription(LocalDateTime.now().plusDays(6L), "HH999HH716", SubscriptionOffer.longNameOffer);

        new Subscription(LocalDateTime.now(), "HH999HH716", SubscriptionOffer.fixedPeriodOffer2025);

        new Subscription(LocalDateTime.now(), "HH999HH716", SubscriptionOffer.fixedPeriodOffer);

        new Subscription(LocalDateTime.now().minusDays(1L), "HH999HH716", SubscriptionOffer.undatedOffer);

        new Subscription(LocalDateTime.now().plusDays(1L), "HH999HH716", SubscriptionOffer.dailyOffer);

        new Subscription(LocalDateTime.now(), "HH999HH716", SubscriptionOffer.undatedOffer);

        LocalDateTime now = LocalDateTime.now();
        SubscriptionOffer base = SubscriptionOffer.fixedPeriodOffer2025;
        // Copies every field of fixedPeriodOffer2025 through the full constructor, including its
        // id, amount and flags, and replaces only the two period strings.
        new Subscription(now, "HH999HH716", new SubscriptionOffer(base.id, base.name, base.description, base.amount,
                base.area, base.interval, base.intervalType, base.zoneList, base.questionnaireRequired, base.canBuy,
                base.typeWork, "18.09.2025", "18.09.2027", base.dailyStart, base.dailyEnd));
    }
}
