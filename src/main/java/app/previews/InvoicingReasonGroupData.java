/*
 * Immutable pair of an optional ProductId reason and the invoicing entries grouped under it, with
 * value-based equality, hashing and text form.
 */
package app.previews;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import sc.ProductId;
import app.session2.InvoicingModel;

public final class InvoicingReasonGroupData {
    public final ProductId reason;
    public final List<InvoicingModel> invoicingList;

    public InvoicingReasonGroupData(ProductId reason, List<InvoicingModel> invoicingList) {
        // The list must be non-null, while reason may be null for entries without a reason.
        Intrinsics.checkNotNullParameter(invoicingList, "invoicingList");
        this.reason = reason;
        this.invoicingList = invoicingList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvoicingReasonGroupData)) {
            return false;
        }
        InvoicingReasonGroupData invoicingReasonGroupData = (InvoicingReasonGroupData) obj;
        // ProductId is an enum, so comparing by reference is enough; the lists are compared with
        // equals.
        return this.reason == invoicingReasonGroupData.reason && Intrinsics.areEqual(this.invoicingList, invoicingReasonGroupData.invoicingList);
    }

    @Override
    public final int hashCode() {
        ProductId productId = this.reason;
        // A null reason counts as 0, so a group with no reason and an empty list hashes to 0 * 31
        // + 1 = 1.
        return ((productId == null ? 0 : productId.hashCode()) * 31) + this.invoicingList.hashCode();
    }

    @Override
    public final String toString() {
        return "InvoicingReasonGroupData(reason=" + this.reason + ", invoicingList=" + this.invoicingList + ")";
    }
}
