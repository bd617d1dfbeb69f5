package app.data;

import bankcard.BindCardFlow;

import kotlin.Pair;

import kotlinx.coroutines.flow.Flow;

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

    /** Opens a card binding at the bank: the form's URL and the binding's order number. */
    public final Flow<Pair<String, String>> invoke() {
        return new BindCardFlow(this.repository).invoke();
    }
}
