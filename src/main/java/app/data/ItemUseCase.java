package app.data;

import app.ui.components.Checks;

import bankcard.BankCardApiHolder;
import bankcard.UpdateCardFlow;

import flow.ColdFlow;

public final class ItemUseCase {
    public final BankCardApiHolder repository;

    public ItemUseCase(BankCardApiHolder bankCardApiHolder) {
        Checks.checkNotNull(bankCardApiHolder, "repository");
        this.repository = bankCardApiHolder;
    }

    /**
     * Each call builds a new ColdFlow over UpdateCardFlow for cardId from the held repository.
     */
    public final ColdFlow observeItem(int cardId) {
        return new ColdFlow(new UpdateCardFlow(this.repository, cardId, null));
    }
}
