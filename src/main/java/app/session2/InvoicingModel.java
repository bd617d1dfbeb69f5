package app.session2;

import java.io.Serializable;
import java.util.List;

import app.ui.components.Checks;

import org.threeten.bp.LocalDateTime;

import reasons.ProductId;

import app.util.HashCodeHelper;

/**
 * One invoicing line. Only title is required; reason, both dates and titlePrice may be null, and
 * equals and hashCode handle those nulls.
 */
public final class InvoicingModel implements Serializable {

    public final LocalDateTime endedAt;

    public final ProductId reason;

    public final LocalDateTime startedAt;

    public final String title;

    public final String titlePrice;

    public final float amount;



    public InvoicingModel(ProductId reason, LocalDateTime startedAt, LocalDateTime endedAt, String titlePrice, String title, float amount) {
        Checks.checkNotNullParameter(title, "title");
        this.reason = reason;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.titlePrice = titlePrice;
        this.title = title;
        this.amount = amount;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvoicingModel)) {
            return false;
        }
        InvoicingModel invoicingModel = (InvoicingModel) obj;
        // reason is compared by identity.
        if (this.reason != invoicingModel.reason) {
            return false;
        }
        if (!Checks.areEqual(this.startedAt, invoicingModel.startedAt)) {
            return false;
        }
        if (!Checks.areEqual(this.endedAt, invoicingModel.endedAt)) {
            return false;
        }
        if (!Checks.areEqual(this.titlePrice, invoicingModel.titlePrice)) {
            return false;
        }
        if (!Checks.areEqual(this.title, invoicingModel.title)) {
            return false;
        }
        // Float.compare makes NaN equal to itself and separates 0.0f from -0.0f.
        return (Float.compare(this.amount, invoicingModel.amount) == 0);
    }


    @Override
    public final int hashCode() {
        ProductId reason = this.reason;
        int hashCode = (reason == null ? 0 : reason.hashCode()) * 31;
        LocalDateTime dateTime = this.startedAt;
        int hashCode2 = (hashCode + (dateTime == null ? 0 : dateTime.hashCode())) * 31;
        LocalDateTime dateTime2 = this.endedAt;
        // Fields fold in the order reason, startedAt, endedAt, titlePrice, title, with each step
        // multiplied by 31. amount is added last without multiplying.
        return (Float.hashCode(this.amount) + HashCodeHelper.combine(this.title, HashCodeHelper.combine(this.titlePrice, (hashCode2 + (dateTime2 != null ? dateTime2.hashCode() : 0)) * 31, 31), 31));
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InvoicingModel(reason=");
        sb.append(this.reason);
        sb.append(", startedAt=");
        sb.append(this.startedAt);
        sb.append(", endedAt=");
        sb.append(this.endedAt);
        sb.append(", titlePrice=");
        sb.append(this.titlePrice);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(')');
        return sb.toString();
    }
}
