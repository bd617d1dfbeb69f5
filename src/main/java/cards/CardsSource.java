package cards;

import app.card.BankCard;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/** Where the account's bank cards come from. */
public interface CardsSource {
    Flow<List<BankCard>> observeAll();
}
