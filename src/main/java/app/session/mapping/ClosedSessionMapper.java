/*
 * Turns a list of closed-session API models into ClosedSession objects and drops every entry whose
 * reason is not one of the accepted types. For each kept entry it parses the start and close
 * timestamps once. It then formats them into time and date strings and splits the duration in
 * seconds into hours and minutes. It also maps the invoicing entries into InvoicingModel objects.
 * The static format wrappers are shared by all calls.
 */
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

public abstract class ClosedSessionMapper {
    /**
     * Reasons accepted as closed sessions. An API model whose reason is absent from this list, for
     * example BLACK_LIST or OTHER, yields no ClosedSession.
     */
    public static final List<ReasonType> closedSessionTypes = kotlin.collections.CollectionsKt.listOf(new ReasonType[]{ReasonType.LICENSE, ReasonType.SUBSCRIPTION, ReasonType.EVENT, ReasonType.CLIENT_EVENT, ReasonType.PAID_STAGE, ReasonType.FREE_TIME, ReasonType.RENTER_DISCOUNT, ReasonType.OWED, ReasonType.BENEFIT_OTHER, ReasonType.BENEFIT_INVALID, ReasonType.BENEFIT_LARGE_FAMILY, ReasonType.NOT_RATE});
    public static final TypedWrapper dateFormat = new TypedWrapper("dd.MM.yyyy");
    /**
     * Parses startedAt and closedAt of the session itself. Invoicing timestamps use timeDateFormat
     * instead.
     */
    public static final TypedWrapper isoDateTimeFormat = new TypedWrapper("yyyy-MM-dd'T'HH:mm:ss.SSSSSSX");
    public static final TypedWrapper timeDateFormat = new TypedWrapper("HH:mm:ss dd.MM.yyyy");
    public static final TypedWrapper timeFormat = new TypedWrapper("HH:mm");

    /**
     * Keeps the input order and skips filtered entries, so the result can be shorter than the
     * input or empty. An empty input gives an empty list.
     */
    public static final ArrayList<ClosedSession> toClosedSessions(List<ClosedSessionApiModel> list) {
        ClosedSession e;
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable<ClosedSessionApiModel> apiModels = list;
        ArrayList<ClosedSession> closedSessions = new ArrayList<>();
        for (ClosedSessionApiModel closedSessionApiModel : apiModels) {
            ReasonType reason2 = closedSessionApiModel.reason;
            // A reason outside closedSessionTypes leaves e null, and the check after the branch
            // then skips the entry.
            if (closedSessionTypes.contains(reason2)) {
                TypedWrapper wrapper = isoDateTimeFormat;
                String str = closedSessionApiModel.startedAt;
                LocalDateTime instantStartDate2 = str != null ? wrapper.parseDateTime(str, false) : null;
                String closedAt = closedSessionApiModel.closedAt;
                LocalDateTime instantEndDate2 = closedAt != null ? wrapper.parseDateTime(closedAt, false) : null;
                TypedWrapper wrapper2 = timeFormat;
                String strStartTime = null;
                if (instantStartDate2 != null) {
                    strStartTime = wrapper2.formatDateTime(instantStartDate2);
                }
                // A missing startedAt or closedAt leaves the matching time and date strings empty
                // instead of null. The ClosedSession still receives null for that LocalDateTime.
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
                String timeClosedSession = h.d_2.j(strStartTime, "-", endTime);
                LocalDateTime instant = instantEndDate2;
                // Whole hours come from integer division, and the rest of the seconds is shown as
                // minutes rounded up. For example, 3725 seconds gives 1 hour and ceil(125/60) = 3
                // minutes. Minutes can reach 60: 3599 seconds gives 0 hours and ceil(59.98) = 60.
                int hours = closedSessionApiModel.time / 3600;
                // remaining minutes, rounded up
                int minutes = (int) Math.ceil(((double) (closedSessionApiModel.time % 3600)) / ((double) 60));
                ReasonType reason = reason2;
                Iterable invoicingApiModels = closedSessionApiModel.invoicing;
                // The list is sized to the invoicing collection's size, or 10 when the Iterable is
                // not a Collection.
                ArrayList invoicingModels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(invoicingApiModels, 10));
                Iterator iterator = invoicingApiModels.iterator();
                while (iterator.hasNext()) {
                    InvoicingApiModel invoicingApiModel = (InvoicingApiModel) iterator.next();
                    String startedAt = invoicingApiModel.startedAt;
                    // A null startedAt or endedAt becomes a null time rather than a parse call. A
                    // null titlePrice is stored as an empty string.
                    LocalDateTime instantBeginTime = startedAt != null ? timeDateFormat.parseDateTime(startedAt, true) : null;
                    String endedAt = invoicingApiModel.endedAt;
                    LocalDateTime instantEndTime = endedAt != null ? timeDateFormat.parseDateTime(endedAt, true) : null;
                    ProductId productId = invoicingApiModel.reason;
                    String titlePrice = invoicingApiModel.titlePrice;
                    InvoicingModel invoicingModel = new InvoicingModel(productId, instantBeginTime, instantEndTime, titlePrice == null ? "" : titlePrice, invoicingApiModel.title, invoicingApiModel.amount);
                    invoicingModels.add(invoicingModel);
                }
                String address = closedSessionApiModel.areaAddress;
                Float paidAmount = closedSessionApiModel.paidAmount;
                // A null areaAddress becomes an empty string and a null paidAmount becomes 0. The
                // raw seconds are passed along with the derived hours and minutes.
                e = new ClosedSession(closedSessionApiModel.id, timeClosedSession, closedSessionApiModel.carNumber, closedSessionApiModel.areaName, address == null ? "" : address, closedSessionApiModel.amount, paidAmount != null ? paidAmount.floatValue() : 0.0F, hours, minutes, reason, instantStartDate2, instant, invoicingModels, closedSessionApiModel.time, strStartTime, endTime, startDateString, endDateString, closedSessionApiModel.receiptList);
            } else {
                e = null;
            }
            if (e != null) {
                closedSessions.add(e);
            }
        }
        return closedSessions;
    }
}
