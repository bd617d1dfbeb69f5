/*
 * Wraps a BankCardApiHolder checked for null at construction, and turns a card id into a
 * DeleteCardFlow's flow.
 */
package app.data;

import bankcard.DeleteCardFlow;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import app.ui.components.Checks;

import bankcard.BankCardApiHolder;

public final class ArchiveUseCase {
    public final BankCardApiHolder repository;

    public ArchiveUseCase(BankCardApiHolder bankCardApiHolder) {
        Checks.checkNotNull(bankCardApiHolder, "repository");
        this.repository = bankCardApiHolder;
    }

    /** Deletes the card; the flow ends once it is gone. */
    public final Flow<Unit> invoke(int cardId) {
        // Each call builds a new DeleteCardFlow, so separate calls share only the repository.
        return new DeleteCardFlow(this.repository, cardId).invoke();
    }
}
