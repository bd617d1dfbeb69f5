package app.data;

import app.ui.components.Checks;

import bankcard.BankCardApiHolder;
import bankcard.UpdateCardFlow;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public final class ItemUseCase {
    public final BankCardApiHolder repository;

    public ItemUseCase(BankCardApiHolder bankCardApiHolder) {
        Checks.checkNotNull(bankCardApiHolder, "repository");
        this.repository = bankCardApiHolder;
    }

    /**
     * Each call builds a new flow that makes the card cardId current, over the held repository.
     */
    public final Flow<Unit> observeItem(int cardId) {
        return new UpdateCardFlow(this.repository, cardId).invoke();
    }
}
