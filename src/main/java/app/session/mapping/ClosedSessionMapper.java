package app.session.mapping;

import app.clip.TypedWrapper;
import app.session2.ClosedSession;
import app.session2.InvoicingModel;
import com.callavo.sessions.data.entity.ClosedSessionApiModel;
import com.callavo.sessions.data.entity.InvoicingApiModel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDateTime;
import reasons.ProductId;
import reasons.ReasonType;

/**
 * Turns closed-session API models into display models, and keeps only the reasons listed in
 * closedSessionTypes.
 */
public abstract class ClosedSessionMapper {
    /**
     * Reasons left out of this list, such as BLACK_LIST or OTHER, are dropped from the result
     * rather than mapped.
     */
    public static final List<ReasonType> closedSessionTypes = kotlin.collections.CollectionsKt.listOf(new ReasonType[]{ReasonType.LICENSE, ReasonType.SUBSCRIPTION, ReasonType.EVENT, ReasonType.CLIENT_EVENT, ReasonType.PAID_STAGE, ReasonType.FREE_TIME, ReasonType.RENTER_DISCOUNT, ReasonType.OWED, ReasonType.BENEFIT_OTHER, ReasonType.BENEFIT_INVALID, ReasonType.BENEFIT_LARGE_FAMILY, ReasonType.NOT_RATE});
    public static final TypedWrapper dateFormat = new TypedWrapper("dd.MM.yyyy");
    /**
     * Session start and end carry six fractional-second digits and an offset, which differs from
     * the active-session pattern.
     */
    public static final TypedWrapper isoDateTimeFormat = new TypedWrapper("yyyy-MM-dd'T'HH:mm:ss.SSSSSSX");
    public static final TypedWrapper timeDateFormat = new TypedWrapper("HH:mm:ss dd.MM.yyyy");
    public static final TypedWrapper timeFormat = new TypedWrapper("HH:mm");

    /**
     * Returns a new list in input order with the filtered entries left out; an empty input gives
     * an empty list.
     */
    public static final ArrayList<ClosedSession> toClosedSessions(List<ClosedSessionApiModel> list) {
        ClosedSession e;
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable<ClosedSessionApiModel> $this$mapNotNull$iv = list;
        ArrayList<ClosedSession> destination$iv$iv = new ArrayList<>();
        for (ClosedSessionApiModel closedSessionApiModel : $this$mapNotNull$iv) {
            ReasonType reason2 = closedSessionApiModel.reason;
            if (closedSessionTypes.contains(reason2)) {
                TypedWrapper wrapper = isoDateTimeFormat;
                String str = closedSessionApiModel.startedAt;
                // A missing start or end stays null in the model, and each display string below
                // falls back to "".
                LocalDateTime instantStartDate2 = str != null ? wrapper.parseDateTime(str, false) : null;
                String str2 = closedSessionApiModel.closedAt;
                LocalDateTime instantEndDate2 = str2 != null ? wrapper.parseDateTime(str2, false) : null;
                TypedWrapper wrapper2 = timeFormat;
                String strStartTime = null;
                if (instantStartDate2 != null) {
                    strStartTime = wrapper2.formatDateTime(instantStartDate2);
                }
                if (strStartTime == null) {
                    strStartTime = "";
                }
                String endTime = null;
                if (instantEndDate2 != null) {
                    endTime = wrapper2.formatDateTime(instantEndDate2);
                }
                if (endTime == null) {
                    endTime = "";
                }
                TypedWrapper wrapper3 = dateFormat;
                String startDateString = null;
                if (instantStartDate2 != null) {
                    startDateString = wrapper3.formatDateTime(instantStartDate2);
                }
                if (startDateString == null) {
                    startDateString = "";
                }
                String endDateString = null;
                if (instantEndDate2 != null) {
                    endDateString = wrapper3.formatDateTime(instantEndDate2);
                }
                if (endDateString == null) {
                    endDateString = "";
                }
                // For example "09:15-11:40"; with no end time this becomes "09:15-".
                String timeClosedSession = h.d_2.j(strStartTime, "-", endTime);
                LocalDateTime instant = instantEndDate2;
                // duration is in seconds, so 5430 gives 1 hour, and the remaining 1830 s gives
                // ceil(30.5) = 31 minutes. Because of the rounding up, 3599 gives 0 hours and 60
                // minutes.
                int hours = closedSessionApiModel.time / 3600;
                // remaining minutes, rounded up
                int minutes = (int) Math.ceil(((double) (closedSessionApiModel.time % 3600)) / ((double) 60));
                ReasonType reason = reason2;
                Iterable $this$map$iv = closedSessionApiModel.invoicing;
                ArrayList destination$iv$iv2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
                Iterator iterator = $this$map$iv.iterator();
                while (iterator.hasNext()) {
                    InvoicingApiModel p0 = (InvoicingApiModel) iterator.next();
                    String str3 = p0.startedAt;
                    // Invoicing times use the "HH:mm:ss dd.MM.yyyy" pattern with the flag set to
                    // true, not the ISO pattern used for the session itself.
                    LocalDateTime instantBeginTime = str3 != null ? timeDateFormat.parseDateTime(str3, true) : null;
                    String str4 = p0.endedAt;
                    LocalDateTime instantEndTime = str4 != null ? timeDateFormat.parseDateTime(str4, true) : null;
                    ProductId productId = p0.reason;
                    String s = p0.titlePrice;
                    InvoicingModel invoicingModel = new InvoicingModel(productId, instantBeginTime, instantEndTime, s == null ? "" : s, p0.title, p0.amount);
                    destination$iv$iv2.add(invoicingModel);
                }
                String address = closedSessionApiModel.areaAddress;
                Float paidAmount = closedSessionApiModel.paidAmount;
                // A missing address becomes "", and a missing paidAmount becomes 0. The end
                // instant is passed through unchanged, even when it is null.
                e = new ClosedSession(closedSessionApiModel.id, timeClosedSession, closedSessionApiModel.carNumber, closedSessionApiModel.areaName, address == null ? "" : address, closedSessionApiModel.amount, paidAmount != null ? paidAmount.floatValue() : 0.0F, hours, minutes, reason, instantStartDate2, instant, destination$iv$iv2, closedSessionApiModel.time, strStartTime, endTime, startDateString, endDateString, closedSessionApiModel.receiptList);
            } else {
                e = null;
            }
            if (e != null) {
                destination$iv$iv.add(e);
            }
        }
        return destination$iv$iv;
    }
}
