package app.session2;

import java.io.Serializable;
import java.util.List;

import app.compose.util.UiUtils;
import app.ui.components.Checks;
import app.parking.ui.ParkingScreensKt;

import datetime.DateTime;

import items.ReceiptItems;

import reasons.ReasonType;

import hashing.HashCodeHelper;

import helpers.ComposeHelpers;

/**
 * Immutable record of a closed session. It is Serializable, so every object held in its fields,
 * including list elements, must be serializable too, or writing throws NotSerializableException.
 */
public final class ClosedSession implements Serializable {

    public final String placeAddress;

    public final int time;
    public final DateTime startDate;
    public final float paidAmount;

    public final int durationHours;

    public final String timePeriod;

    public final float amount;
    public final int sessionId;

    public final String carNumber;

    public final String placeName;

    public final int durationMinutes;

    public final DateTime closeDate;
    public final ReasonType reasonType;

    public final List invoicing;
    public static final ClosedSession SAMPLE_SESSION;

    public final String startedTime;
    public final String startedDateFormatted;
    public final String closedTime;
    public final String closedDateFormatted;
    public final List receiptList;

    /**
     * Compares all 19 fields. A field added to the class must be added to equals, hashCode and
     * toString together, or equal objects may hash differently.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClosedSession)) {
            return false;
        }
        ClosedSession closedSession = (ClosedSession) o;
        if (this.sessionId != closedSession.sessionId) {
            return false;
        }
        if (!Checks.areEqual(this.timePeriod, closedSession.timePeriod)) {
            return false;
        }
        if (!Checks.areEqual(this.carNumber, closedSession.carNumber)) {
            return false;
        }
        if (!Checks.areEqual(this.placeName, closedSession.placeName)) {
            return false;
        }
        if (!Checks.areEqual(this.placeAddress, closedSession.placeAddress)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (!(Float.compare(this.amount, closedSession.amount) == 0)) {
            return false;
        }
        if (Float.compare(this.paidAmount, closedSession.paidAmount) != 0) {
            return false;
        }
        if (this.durationHours != closedSession.durationHours) {
            return false;
        }
        if (this.durationMinutes != closedSession.durationMinutes) {
            return false;
        }
        // reasonType is compared by identity.
        if (this.reasonType != closedSession.reasonType) {
            return false;
        }
        if (!Checks.areEqual(this.startDate, closedSession.startDate)) {
            return false;
        }
        if (!Checks.areEqual(this.closeDate, closedSession.closeDate)) {
            return false;
        }
        if (!Checks.areEqual(this.invoicing, closedSession.invoicing)) {
            return false;
        }
        if (this.time != closedSession.time) {
            return false;
        }
        if (!Checks.areEqual(this.startedTime, closedSession.startedTime)) {
            return false;
        }
        if (!Checks.areEqual(this.closedTime, closedSession.closedTime)) {
            return false;
        }
        if (!Checks.areEqual(this.startedDateFormatted, closedSession.startedDateFormatted)) {
            return false;
        }
        if (!Checks.areEqual(this.closedDateFormatted, closedSession.closedDateFormatted)) {
            return false;
        }
        if (!Checks.areEqual(this.receiptList, closedSession.receiptList)) {
            return false;
        }
        return true;
    }

    /**
     * Only timePeriod, carNumber, placeName, reasonType and receiptList are checked for null.
     * placeAddress, both dates, invoicing and the four time strings may be null.
     */
    public ClosedSession(int sessionId, String timePeriod, String carNumber, String placeName, String placeAddress, float amount, float paidAmount, int durationHours, int durationMinutes, ReasonType reasonType, DateTime startDate, DateTime closeDate, List invoicing, int time, String startedTime, String closedTime, String startedDateFormatted, String closedDateFormatted, List receiptList) {
        Checks.checkNotNullParameter(timePeriod, "timePeriod");
        Checks.checkNotNullParameter(carNumber, "carNumber");
        Checks.checkNotNullParameter(placeName, "placeName");
        Checks.checkNotNullParameter(reasonType, "reasonType");
        Checks.checkNotNullParameter(receiptList, "receiptList");
        this.sessionId = sessionId;
        this.timePeriod = timePeriod;
        this.carNumber = carNumber;
        this.placeName = placeName;
        this.placeAddress = placeAddress;
        this.amount = amount;
        this.paidAmount = paidAmount;
        this.durationHours = durationHours;
        this.durationMinutes = durationMinutes;
        this.reasonType = reasonType;
        this.startDate = startDate;
        this.closeDate = closeDate;
        this.invoicing = invoicing;
        this.time = time;
        this.startedTime = startedTime;
        this.closedTime = closedTime;
        this.startedDateFormatted = startedDateFormatted;
        this.closedDateFormatted = closedDateFormatted;
        this.receiptList = receiptList;
    }


    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 before adding the next field, so field order
        // matters. The order follows equals.
        int hashCombine = Integer.hashCode(this.sessionId) * 31;
        int combine = HashCodeHelper.combine(this.timePeriod, hashCombine, 31);
        int combine2 = HashCodeHelper.combine(this.carNumber, combine, 31);
        int combine3 = HashCodeHelper.combine(this.placeName, combine2, 31);
        int combine4 = HashCodeHelper.combine(this.placeAddress, combine3, 31);
        int combineFloat = ComposeHelpers.combineFloat(this.amount, combine4, 31);
        int combineFloat2 = ComposeHelpers.combineFloat(this.paidAmount, combineFloat, 31);
        int hashCombine2 = UiUtils.hashCombine(this.durationHours, combineFloat2, 31);
        int hashCombine3 = UiUtils.hashCombine(this.durationMinutes, hashCombine2, 31);
        // reasonType and receiptList are dereferenced directly. The constructor guarantees both
        // are non-null.
        int hashCode = (this.reasonType.hashCode() + hashCombine3) * 31;
        DateTime dateTime = this.startDate;
        // A null date counts as 0.
        int hashCode2 = (hashCode + (dateTime == null ? 0 : dateTime.hashCode())) * 31;
        DateTime dateTime2 = this.closeDate;
        int combineList = HashCodeHelper.combineList(this.invoicing, (hashCode2 + (dateTime2 != null ? dateTime2.hashCode() : 0)) * 31, 31);
        int i = this.time;
        int hashCombine4 = UiUtils.hashCombine(i, combineList, 31);
        int combine5 = HashCodeHelper.combine(this.startedTime, hashCombine4, 31);
        int combine6 = HashCodeHelper.combine(this.closedTime, combine5, 31);
        int combine7 = HashCodeHelper.combine(this.startedDateFormatted, combine6, 31);
        // The last field is added without a further multiplication by 31.
        return this.receiptList.hashCode() + HashCodeHelper.combine(this.closedDateFormatted, combine7, 31);
    }

    @Override
    public final String toString() {
        // sessionId is printed under the label id.
        StringBuilder sb = new StringBuilder("ClosedSession(id=");
        sb.append(this.sessionId);
        sb.append(", timePeriod=");
        sb.append(this.timePeriod);
        sb.append(", carNumber=");
        sb.append(this.carNumber);
        sb.append(", placeName=");
        sb.append(this.placeName);
        sb.append(", placeAddress=");
        sb.append(this.placeAddress);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", paidAmount=");
        sb.append(this.paidAmount);
        sb.append(", durationHours=");
        sb.append(this.durationHours);
        sb.append(", durationMinutes=");
        sb.append(this.durationMinutes);
        sb.append(", reasonType=");
        sb.append(this.reasonType);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", closeDate=");
        sb.append(this.closeDate);
        sb.append(", invoicing=");
        sb.append(this.invoicing);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", startedTime=");
        sb.append(this.startedTime);
        sb.append(", closedTime=");
        sb.append(this.closedTime);
        sb.append(", startedDateFormatted=");
        sb.append(this.startedDateFormatted);
        sb.append(", closedDateFormatted=");
        sb.append(this.closedDateFormatted);
        sb.append(", receiptList=");
        sb.append(this.receiptList);
        sb.append(')');
        return sb.toString();
    }

    // Образец закрытой сессии
    static {
        // The sample has no start or close DateTime and uses ReceiptItems.INSTANCE as invoicing.
        // Its amount of 50.0 is below paidAmount 100.0, and its duration is 1 h 30 min.
        ReasonType reasonType = ReasonType.FREE_TIME;
        ReceiptItems items = ReceiptItems.INSTANCE;
        List receipts = ParkingScreensKt.listOfElements("https:\\/\\/consumer.1-ofd-test.ru\\/v1?fn=9999078900006369&fp=129695955&i=46666&t=20240731T112614&s=825&n=1", "https:\\/\\/consumer.1-ofd-test.ru\\/v1?fn=9999078900006369&fp=129695955&i=46666&t=20240731T112614&s=825&n=1");
        SAMPLE_SESSION = new ClosedSession(0, "09:00-09:30", "A777AA777", "ТРЦ Образец", "Образцово, пер. Образцовый, д.1", 50.0f, 100.0f, 1, 30, reasonType, null, null, items, 100, "10:25", "11:35", "14.06.2024", "14.06.2024", receipts);
    }
}
