/*
 * Wraps a BankCardApiHolder and, on each call, builds a BindStatusFlow for one order number and
 * returns its flow.
 */
package app.data;

import bankcard.BindStatusFlow;

import kotlinx.coroutines.flow.Flow;

import app.ui.components.Checks;

import bankcard.BankCardApiHolder;

public final class ListUseCase {
    public final BankCardApiHolder repository;

    public ListUseCase(BankCardApiHolder bankCardApiHolder) {
        Checks.checkNotNull(bankCardApiHolder, "repository");
        this.repository = bankCardApiHolder;
    }

    /** Whether the bank confirmed the card binding of the order. */
    public final Flow<Boolean> invoke(String orderNumber) {
        // Nothing is cached, so each poll of the status builds a new flow object.
        return new BindStatusFlow(this.repository, orderNumber).invoke();
    }
}
