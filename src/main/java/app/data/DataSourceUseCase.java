/*
 * Serves cards as a CardsSource: each observeAll call wraps a new GetCardsFlow over the held
 * repository in a ColdFlow.
 */
package app.data;

import bankcard.BankCardApiHolder;
import bankcard.GetCardsFlow;

import cards.CardsSource;

import flow.ColdFlow;

public final class DataSourceUseCase implements CardsSource {
    public final BankCardApiHolder repository;

    public DataSourceUseCase(BankCardApiHolder bankCardApiHolder) {
        // Unlike its sibling use cases, this constructor stores the holder with no null check.
        this.repository = bankCardApiHolder;
    }

    public final ColdFlow observeAll() {
        return new ColdFlow(new GetCardsFlow(this.repository));
    }
}
