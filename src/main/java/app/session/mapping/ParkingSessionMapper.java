/*
 * Converts one ParkingSessionApiModel into a ParkingSession. It first maps the tariff rates and
 * keeps only the pricing of the rate flagged current. It then parses the paid-until and license
 * times. From the API reason and the first invoicing entry's product id it works out a session
 * type. Through the EnumSwitchMaps numbering, that type selects a FreeTimeRule, and only
 * FREE_UNTIL sessions get a FreeTime with remaining seconds counted from the current clock.
 * Finally the invoicing list, reason, discount and promotion flags, area and zone are mapped and
 * passed to the ParkingSession constructor.
 */
package app.session.mapping;

import app.clip.TypedWrapper;
import app.session2.FreeTime;
import app.session2.FreeTimeRule;
import app.session2.InvoicingModel;
import app.session2.ParkingAreaZone;
import app.session2.ParkingReasonType;
import app.session2.ParkingSession;
import app.session2.ParkingSessionType;
import com.callavo.sessions.data.entity.InvoicingApiModel;
import com.callavo.sessions.data.entity.LicenseApiModel;
import com.callavo.sessions.data.entity.ParkingAreaApiModel;
import com.callavo.sessions.data.entity.ParkingSessionApiModel;
import com.callavo.sessions.data.entity.TariffPricingApiModel;
import com.callavo.sessions.data.entity.TariffRateApiModel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoUnit;
import parking.ParkingArea;
import parking.TariffPricingModel;
import parking.TariffRateModel;
import reasons.ProductId;
import reasons.ReasonType;

public abstract class ParkingSessionMapper {
    public static final TypedWrapper isoDateTimeFormat = new TypedWrapper("yyyy-MM-dd'T'HH:mm:ssXXX");
    public static final TypedWrapper timeDateFormat = new TypedWrapper("HH:mm:ss dd.MM.yyyy");
    public static final TypedWrapper timeFormat = new TypedWrapper("HH:mm");

    /**
     * The result depends on LocalDateTime.now(), so mapping the same model twice can give different
     * remaining times.
     */
    public static final ParkingSession toParkingSession(ParkingSessionApiModel parkingSessionApiModel) {
        Intrinsics.checkNotNullParameter(parkingSessionApiModel, "<this>");
        List<TariffPricingModel> pricing = null;
        // When tariffRates is null, pricing stays null and no rate lookup happens.
        if (parkingSessionApiModel.tariffRates != null) {
            Iterable rateApiModels = parkingSessionApiModel.tariffRates;
            ArrayList rateModels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(rateApiModels, 10));
            Iterator iterator = rateApiModels.iterator();
            while (iterator.hasNext()) {
                TariffRateApiModel rateApiModel = (TariffRateApiModel) iterator.next();
                Intrinsics.checkNotNullParameter(rateApiModel, "<this>");
                Iterable pricingApiModels = rateApiModel.pricing;
                ArrayList pricingModels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pricingApiModels, 10));
                Iterator iterator2 = pricingApiModels.iterator();
                while (iterator2.hasNext()) {
                    TariffPricingApiModel pricingApiModel = (TariffPricingApiModel) iterator2.next();
                    Intrinsics.checkNotNullParameter(pricingApiModel, "<this>");
                    // Pricing bounds arrive in minutes and are stored in seconds: from = 15
                    // becomes 900. A null upper bound stays null.
                    int fromS = pricingApiModel.from * 60;
                    Integer timeTo = pricingApiModel.to;
                    // parse the price, falling back to 0 when it is not a number
                    String priceString = pricingApiModel.price;
                    Double priceValue;
                    try {
                        // The pattern allows an optional sign, digits and one optional decimal
                        // point with digits after it. "12.50" gives 12.5 and "-3" gives -3.0. Text
                        // such as "1e3" or "12." gives null, which is stored as a price of 0.0.
                        if (priceString.matches("[-+]?\\d*\\.?\\d+")) {
                            priceValue = Double.parseDouble(priceString);
                        } else {
                            priceValue = null;
                        }
                    } catch (NumberFormatException e) {
                        priceValue = null;
                    }
                    String description = pricingApiModel.titlePrice;
                    pricingModels.add(new TariffPricingModel(fromS, timeTo != null ? Integer.valueOf(timeTo.intValue() * 60) : null, pricingApiModel.roundTo, priceValue != null ? priceValue.doubleValue() : 0.0d, pricingApiModel.title, description == null ? "" : description));
                }
                List<TariffPricingModel> pricing2 = pricingModels;
                rateModels.add(new TariffRateModel(rateApiModel.isCurrent, rateApiModel.from, rateApiModel.to, pricing2));
            }
            Iterable rates = rateModels;
            // Takes the first rate whose isCurrent is true. A non-null rate list with no current
            // rate, including an empty list, throws NoSuchElementException, and the whole mapping
            // fails.
            Iterator it = rates.iterator();
            TariffRateModel currentRate;
            while (true) {
                if (it.hasNext()) {
                    currentRate = (TariffRateModel) it.next();
                    if (currentRate.isCurrent) {
                        break;
                    }
                } else {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
            pricing = currentRate.pricing;
        }
        TypedWrapper wrapper = isoDateTimeFormat;
        String paidUntilText = parkingSessionApiModel.paidUntil;
        // All three ISO timestamps are optional. A missing text, or a missing license, leaves the
        // matching LocalDateTime null.
        LocalDateTime paidUntil = paidUntilText != null ? wrapper.parseDateTime(paidUntilText, false) : null;
        LicenseApiModel license = parkingSessionApiModel.license;
        String licenceStart = license != null ? license.timeStart : null;
        LocalDateTime instantFrom = licenceStart != null ? wrapper.parseDateTime(licenceStart, false) : null;
        String licenceEnd = license != null ? license.timeEnd : null;
        LocalDateTime instantTo = licenceEnd != null ? wrapper.parseDateTime(licenceEnd, false) : null;
        List<InvoicingApiModel> invoicing = parkingSessionApiModel.invoicing;
        // Only the first invoicing entry affects the session type and free time. An empty
        // invoicing list gives null here.
        InvoicingApiModel firstInvoicing = (InvoicingApiModel) kotlin.collections.CollectionsKt.firstOrNull(invoicing);
        // true while the paid time has not run out yet
        boolean paidTimeLeft = false;
        if (paidUntil != null) {
            ChronoUnit timeUnit = ChronoUnit.SECONDS;
            LocalDateTime now = LocalDateTime.now();
            timeUnit.getClass();
            // Compares whole seconds from now until paidUntil, and zero still counts as time left.
            // A paidUntil 90 seconds ahead gives 90 and sets the flag; one 5 seconds past gives -5
            // and leaves it false.
            if ((int) now.until(paidUntil, timeUnit) >= 0) {
                paidTimeLeft = true;
            }
        }
        ParkingSessionType sessionType;
        // The checks run in order, so a PAID_STAGE session with time left is EXIT whatever its
        // invoicing says. Otherwise the first invoicing product decides the type, and with no
        // invoicing the session is REGULAR_SESSION. For example, PAID_STAGE with paidUntil in the
        // past and a first product of LICENSE gives WHITELIST.
        if (parkingSessionApiModel.reason == ReasonType.PAID_STAGE && paidTimeLeft) {
            sessionType = ParkingSessionType.EXIT;
        } else if ((firstInvoicing != null ? firstInvoicing.reason : null) == ProductId.FREE_PERIOD || (firstInvoicing != null ? firstInvoicing.reason : null) == ProductId.BENEFIT_OTHER || (firstInvoicing != null ? firstInvoicing.reason : null) == ProductId.BENEFIT_INVALID || (firstInvoicing != null ? firstInvoicing.reason : null) == ProductId.BENEFIT_LARGE_FAMILY || (firstInvoicing != null ? firstInvoicing.reason : null) == ProductId.CLIENT_EVENT) {
            sessionType = ParkingSessionType.FREE_PERIOD;
        } else if ((firstInvoicing != null ? firstInvoicing.reason : null) == ProductId.CLIENT_SUBSCRIPTION) {
            sessionType = ParkingSessionType.SUBSCRIPTION;
        } else if ((firstInvoicing != null ? firstInvoicing.reason : null) == ProductId.RENTER_DISCOUNT) {
            sessionType = ParkingSessionType.RENTER_DISCOUNT;
        } else if ((firstInvoicing != null ? firstInvoicing.reason : null) == ProductId.LICENSE) {
            sessionType = ParkingSessionType.WHITELIST;
        } else {
            sessionType = ParkingSessionType.REGULAR_SESSION;
        }
        int[] sessionTypeMap = EnumSwitchMaps.$SwitchMap$app$session2$ParkingSessionType;
        FreeTimeRule freeTimeRule;
        // Uses the EnumSwitchMaps numbers. EXIT, FREE_PERIOD and RENTER_DISCOUNT are free until a
        // time. WHITELIST is free until its license end, or always free when no end is given.
        // SUBSCRIPTION is always free and REGULAR_SESSION is paid. A slot left at 0 throws
        // NoWhenBranchMatchedException.
        switch (sessionTypeMap[sessionType.ordinal()]) {
            case 1:
            case 2:
            case 3:
                freeTimeRule = FreeTimeRule.FREE_UNTIL;
                break;
            case 4:
                freeTimeRule = instantTo == null ? FreeTimeRule.ALWAYS_FREE : FreeTimeRule.FREE_UNTIL;
                break;
            case 5:
                freeTimeRule = FreeTimeRule.ALWAYS_FREE;
                break;
            case 6:
                freeTimeRule = FreeTimeRule.PAID;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        FreeTimeRule freeTimeRule2 = FreeTimeRule.FREE_UNTIL;
        TypedWrapper timeDateFormat2 = timeDateFormat;
        FreeTime freeTime;
        // Sessions that are always free or paid get a null FreeTime.
        if (freeTimeRule == freeTimeRule2) {
            switch (sessionTypeMap[sessionType.ordinal()]) {
                case 1: {
                    ChronoUnit timeUnit2 = ChronoUnit.SECONDS;
                    LocalDateTime now2 = LocalDateTime.now();
                    timeUnit2.getClass();
                    // EXIT is chosen only when paidUntil is non-null, so the remaining seconds
                    // here count down to the paid time.
                    int remainingFreeTime = (int) now2.until(paidUntil, timeUnit2);
                    freeTime = new FreeTime(remainingFreeTime, null, null, 12);
                    break;
                }
                case 2:
                case 3: {
                    String freePeriod = null;
                    if (firstInvoicing != null) {
                        freePeriod = firstInvoicing.title;
                    }
                    if (freePeriod == null) {
                        freePeriod = "";
                    }
                    int agrInt;
                    if (firstInvoicing != null) {
                        // The span of the first invoicing entry, computed as to minus from; from =
                        // 0 and to = 30 gives 30. With no entry it is 0.
                        agrInt = firstInvoicing.to - firstInvoicing.from;
                    } else {
                        agrInt = 0;
                    }
                    // Without paidUntil, the end comes from the first entry's endedAt. If that is
                    // also missing, the end is the current time, so the remaining time is about 0.
                    if (paidUntil == null) {
                        String firstEndedAt;
                        LocalDateTime endTimeFreePeriod;
                        if (firstInvoicing != null && (firstEndedAt = firstInvoicing.endedAt) != null) {
                            endTimeFreePeriod = timeDateFormat2.parseDateTime(firstEndedAt, true);
                        } else {
                            endTimeFreePeriod = LocalDateTime.now();
                        }
                        ChronoUnit timeUnit3 = ChronoUnit.SECONDS;
                        LocalDateTime now3 = LocalDateTime.now();
                        timeUnit3.getClass();
                        int remainingFreeTime2 = (int) now3.until(endTimeFreePeriod, timeUnit3);
                        Integer num = agrInt;
                        freeTime = new FreeTime(remainingFreeTime2, num, freePeriod, timeFormat.formatDateTime(endTimeFreePeriod));
                    } else {
                        ChronoUnit timeUnit4 = ChronoUnit.SECONDS;
                        LocalDateTime now4 = LocalDateTime.now();
                        timeUnit4.getClass();
                        // Uses paidUntil, so the remaining seconds are negative once paidUntil has
                        // passed.
                        int remainingFreeTime3 = (int) now4.until(paidUntil, timeUnit4);
                        Integer num2 = agrInt;
                        freeTime = new FreeTime(remainingFreeTime3, num2, freePeriod, timeFormat.formatDateTime(paidUntil));
                    }
                    break;
                }
                case 4: {
                    ChronoUnit timeUnit6 = ChronoUnit.SECONDS;
                    LocalDateTime now5 = LocalDateTime.now();
                    timeUnit6.getClass();
                    // WHITELIST only reaches FREE_UNTIL when instantTo is non-null. The total is
                    // the license span in seconds, so a start at 10:00 and an end at 12:00 give
                    // 7200. Without a license start the total is null.
                    int remainingFreeTime4 = (int) now5.until(instantTo, timeUnit6);
                    Integer totalFreeTime = instantFrom != null ? Integer.valueOf((int) instantFrom.until(instantTo, timeUnit6)) : null;
                    String licenseEnd = instantTo != null ? timeFormat.formatDateTime(instantTo) : null;
                    freeTime = new FreeTime(remainingFreeTime4, totalFreeTime, licenseEnd, 4);
                    break;
                }
                default:
                    freeTime = null;
                    break;
            }
        } else {
            freeTime = null;
        }
        Iterable invoicingApiModels = invoicing;
        // Maps every invoicing entry, not just the first. Null timestamps become null times and a
        // null titlePrice becomes an empty string.
        ArrayList invoicingModels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(invoicingApiModels, 10));
        Iterator iterator3 = invoicingApiModels.iterator();
        while (iterator3.hasNext()) {
            InvoicingApiModel invoicingApiModel = (InvoicingApiModel) iterator3.next();
            String startedAt = invoicingApiModel.startedAt;
            LocalDateTime instantBeginTime = startedAt != null ? timeDateFormat2.parseDateTime(startedAt, true) : null;
            String endedAt = invoicingApiModel.endedAt;
            LocalDateTime instantEndTime = endedAt != null ? timeDateFormat2.parseDateTime(endedAt, true) : null;
            ProductId productId = invoicingApiModel.reason;
            String titlePrice = invoicingApiModel.titlePrice;
            InvoicingModel invoicingModel = new InvoicingModel(productId, instantBeginTime, instantEndTime, titlePrice == null ? "" : titlePrice, invoicingApiModel.title, invoicingApiModel.amount);
            invoicingModels.add(invoicingModel);
        }
        List<InvoicingModel> serviceInfo = invoicingModels;
        ParkingReasonType parkingReasonType;
        // Maps each reason to the ParkingReasonType constant of the same name. A null reason makes
        // this switch throw NullPointerException.
        switch (parkingSessionApiModel.reason) {
            case FREE_TIME:
                parkingReasonType = ParkingReasonType.FREE_TIME;
                break;
            case SUBSCRIPTION:
                parkingReasonType = ParkingReasonType.SUBSCRIPTION;
                break;
            case RENTER_DISCOUNT:
                parkingReasonType = ParkingReasonType.RENTER_DISCOUNT;
                break;
            case LICENSE:
                parkingReasonType = ParkingReasonType.LICENSE;
                break;
            case EVENT:
                parkingReasonType = ParkingReasonType.EVENT;
                break;
            case CLIENT_EVENT:
                parkingReasonType = ParkingReasonType.CLIENT_EVENT;
                break;
            case PAID_STAGE:
                parkingReasonType = ParkingReasonType.PAID_STAGE;
                break;
            case OWED:
                parkingReasonType = ParkingReasonType.OWED;
                break;
            case BLACK_LIST:
                parkingReasonType = ParkingReasonType.BLACK_LIST;
                break;
            case OTHER:
                parkingReasonType = ParkingReasonType.OTHER;
                break;
            case BENEFIT_OTHER:
                parkingReasonType = ParkingReasonType.BENEFIT_OTHER;
                break;
            case BENEFIT_INVALID:
                parkingReasonType = ParkingReasonType.BENEFIT_INVALID;
                break;
            case BENEFIT_LARGE_FAMILY:
                parkingReasonType = ParkingReasonType.BENEFIT_LARGE_FAMILY;
                break;
            case NOT_RATE:
                parkingReasonType = ParkingReasonType.NOT_RATE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        boolean hasDiscount;
        // The discount flag is set only for SUBSCRIPTION or WHITELIST sessions with an amount
        // above zero. A SUBSCRIPTION with amount 0 has no discount.
        if ((sessionType != ParkingSessionType.SUBSCRIPTION && sessionType != ParkingSessionType.WHITELIST) || parkingSessionApiModel.amount <= 0.0f) {
            hasDiscount = false;
        } else {
            hasDiscount = true;
        }
        String id = parkingSessionApiModel.id;
        String number = parkingSessionApiModel.number;
        ParkingAreaApiModel area = parkingSessionApiModel.area;
        Intrinsics.checkNotNullParameter(area, "<this>");
        String parkingAddress = area.address;
        // Only the area's id, name and address are filled in, and a null address becomes an empty
        // string.
        ParkingArea parkingArea2 = new ParkingArea(area.id, area.name, parkingAddress == null ? "" : parkingAddress, null, null, null, null, null, null, 504);
        ParkingAreaZone zone = new ParkingAreaZone(parkingSessionApiModel.zone.id);
        int duration = parkingSessionApiModel.time;
        float price = parkingSessionApiModel.amount;
        Float paidAmount = parkingSessionApiModel.paidAmount;
        float paid = paidAmount != null ? paidAmount.floatValue() : 0.0F;
        // Promotion is flagged only when isRenterDiscountAvailable is Boolean.TRUE; null and false
        // both give false.
        boolean hasPromotion = Intrinsics.areEqual(area.isRenterDiscountAvailable, Boolean.TRUE);
        return new ParkingSession(id, number, parkingArea2, duration, price, paid, parkingReasonType, hasDiscount, hasPromotion, pricing, freeTime, sessionType, freeTimeRule, zone, serviceInfo, parkingSessionApiModel.isGroupStage);
    }
}
