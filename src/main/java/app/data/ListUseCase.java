package app.data;

import app.ui.components.Checks;

import bankcard.BankCardApiHolder;

/**
 * Holds a required BankCardApiHolder, fixed for the object's lifetime.
 */
public final class ListUseCase {
    public final BankCardApiHolder repository;

    public ListUseCase(BankCardApiHolder bankCardApiHolder) {
        Checks.checkNotNull(bankCardApiHolder, "repository");
        this.repository = bankCardApiHolder;
    }
}
