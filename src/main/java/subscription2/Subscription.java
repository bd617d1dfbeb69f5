package subscription2;

import bi.l_2;

import ii.j_2;

import java.io.Serializable;

import ki.u_2;

import mi.k_2;

/**
 * Serializable subscription value; equals, hashCode and toString cover paidUntil, number and
 * offer.
 */
public final class Subscription implements Serializable {
    public static final Subscription longNameSubscription;
    public final j_2 paidUntil;
    public final String number;
    public final SubscriptionOffer offer;

    public final int getDaysLeft() {
        k_2 now = j_2.r();
        long days = now.c(this.paidUntil, mi.b_2.DAYS);

        return (int) days;
    }

    /**
     * FIXED_PERIOD offers count down to offer.fixedPeriodTo; every other billing type counts to
     * paidUntil. The long is cut to int.
     */
    public final int getSecondsLeft() {
        long seconds;
        if (this.offer.typeWork == BillingType.FIXED_PERIOD) {
            ki.b_2 formatter = DateFormats.DATE_FORMATTER;
            l_2 dateQuery = ii.h_2.f;
            // The fixed period lasts until the end of its last day.
            j_2 periodEnd = j_2.s((ii.h_2) formatter.b(this.offer.fixedPeriodTo, dateQuery), ii.l_2.q(23, 59, 59));
            // Example: fixedPeriodTo "30.09.2024" counts to 30.09.2024 23:59:59.
            seconds = j_2.r().c(periodEnd, mi.b_2.SECONDS);
        } else {
            seconds = j_2.r().c(this.paidUntil, mi.b_2.SECONDS);
        }

        return (int) seconds;
    }

    /**
     * Reads only the offer's two period strings, not typeWork, so any billing type with both dates
     * set can return true. Each call builds its own dd.MM.yyyy formatter instead of using
     * DateFormats.DATE_FORMATTER.
     */
    public final boolean isInFixedPeriod() {
        boolean result;
        // An empty from or to date returns false before anything is parsed.
        if (this.offer.fixedPeriodFrom.length() > 0 && this.offer.fixedPeriodTo.length() > 0) {
            String from = this.offer.fixedPeriodFrom;
            // read only so that the formatter class is initialised first
            ki.b_2 predefinedFormatter = ki.b_2.h;
            u_2 fromBuilder = new u_2();
            fromBuilder.g("dd.MM.yyyy");
            l_2 dateQuery = ii.h_2.f;

            ii.h_2 fromLocalDate = (ii.h_2) fromBuilder.p().b(from, dateQuery);
            if (fromLocalDate.E(-1L).v(ii.h_2.z())) {
                String to = this.offer.fixedPeriodTo;
                u_2 toBuilder = new u_2();
                toBuilder.g("dd.MM.yyyy");

                ii.h_2 toLocalDate = (ii.h_2) toBuilder.p().b(to, dateQuery);
                if (toLocalDate.E(1L).t(ii.h_2.z())) {
                    result = true;
                    return result;
                }
            }
        }

        result = false;
        return result;
    }

    public Subscription(j_2 paidUntil, String number, SubscriptionOffer offer) {
        super();
        jd.a_2.S(offer, "offer");
        this.paidUntil = paidUntil;
        this.number = number;
        this.offer = offer;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Subscription)) {
            return false;
        } else {
            Subscription that = (Subscription) other;
            if (!jd.a_2.J(this.paidUntil, that.paidUntil)) {
                return false;
            } else if (!jd.a_2.J(this.number, that.number)) {
                return false;
            } else {
                return jd.a_2.J(this.offer, that.offer);
            }
        }
    }

    @Override
    public int hashCode() {
        // Unlike equals, this has no null guards: paidUntil, number and offer must all be non-null
        // to hash.
        int result = this.paidUntil.hashCode();
        result = ((result * 31 + this.number.hashCode()) * 31 + this.offer.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Subscription(paidUntil=" + this.paidUntil + ", number=" + this.number + ", offer=" + this.offer + ")";
    }

    // Sample subscriptions; only the long-name one is stored.
    static {
        new Subscription(j_2.r(), "HH999HH716", SubscriptionOffer.paidDatePlusIntervalOffer);

        new Subscription(j_2.r().w(1L), "HH999HH716", SubscriptionOffer.paidDatePlusIntervalOffer);

        new Subscription(j_2.r(), "HH999HH716", SubscriptionOffer.fixedPeriodTimedOffer);

        longNameSubscription = new Subscription(j_2.r().q(6L), "HH999HH716", SubscriptionOffer.longNameOffer);

        new Subscription(j_2.r(), "HH999HH716", SubscriptionOffer.fixedPeriodOffer2025);

        new Subscription(j_2.r(), "HH999HH716", SubscriptionOffer.fixedPeriodOffer);

        new Subscription(j_2.r().w(1L), "HH999HH716", SubscriptionOffer.undatedOffer);

        new Subscription(j_2.r().q(1L), "HH999HH716", SubscriptionOffer.dailyOffer);

        new Subscription(j_2.r(), "HH999HH716", SubscriptionOffer.undatedOffer);

        j_2 now = j_2.r();
        SubscriptionOffer base = SubscriptionOffer.fixedPeriodOffer2025;
        // Copy of fixedPeriodOffer2025 with only the period moved to 18.09.2025–18.09.2027; every
        // other field is carried over unchanged.
        new Subscription(now, "HH999HH716", new SubscriptionOffer(base.id, base.name, base.description, base.amount,
                base.area, base.interval, base.intervalType, base.zoneList, base.questionnaireRequired, base.canBuy,
                base.typeWork, "18.09.2025", "18.09.2027", base.dailyStart, base.dailyEnd));
    }
}
