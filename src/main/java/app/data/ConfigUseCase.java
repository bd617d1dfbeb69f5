package app.data;

import app.ui.components.Checks;

import bankcard.BankCardApiHolder;

/**
 * Holds a required BankCardApiHolder, fixed for the object's lifetime.
 */
public final class ConfigUseCase {
    public final BankCardApiHolder repository;

    public ConfigUseCase(BankCardApiHolder bankCardApiHolder) {
        Checks.checkNotNull(bankCardApiHolder, "repository");
        this.repository = bankCardApiHolder;
    }
}
