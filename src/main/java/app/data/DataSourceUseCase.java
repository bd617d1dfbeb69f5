package app.data;

import app.card.BankCard;

import bankcard.BankCardApiHolder;
import bankcard.GetCardsFlow;

import cards.CardsSource;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class DataSourceUseCase implements CardsSource {
    public final BankCardApiHolder repository;

    public DataSourceUseCase(BankCardApiHolder bankCardApiHolder) {
        this.repository = bankCardApiHolder;
    }

    /**
     * Each call builds a new flow of the account's cards over the held repository.
     */
    @Override
    public final Flow<List<BankCard>> observeAll() {
        return new GetCardsFlow(this.repository).invoke();
    }
}
