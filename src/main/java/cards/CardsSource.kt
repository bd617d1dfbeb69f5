package cards

import app.card.BankCard
import kotlinx.coroutines.flow.Flow

/** The account's bank cards. */
interface CardsSource {
    fun observeAll(): Flow<List<BankCard>>

    /** The cards as the load-cards use cases are called. */
    operator fun invoke(): Flow<List<BankCard>> = observeAll()
}
