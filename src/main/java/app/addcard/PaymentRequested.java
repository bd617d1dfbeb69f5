/*
 * Ui state asking for a payment page. Both values pass through checkNotNull with their names
 * before they are stored, and PaymentEventCollector builds it from a Pair.
 */
package app.addcard;

import app.ui.components.Checks;

public final class PaymentRequested extends AddCardUiState {
    public final String orderNumber;
    public final String paymentUrl;

    public PaymentRequested(String paymentUrl, String orderNumber) {
        Checks.checkNotNull(paymentUrl, "paymentUrl");
        Checks.checkNotNull(orderNumber, "orderNumber");
        this.paymentUrl = paymentUrl;
        this.orderNumber = orderNumber;
    }
}
