package app.flow

import app.card.BankCard

/** Predicates over the buy screen's payment types, pairs of a card (null: a new one) and whether it is chosen. */
object PaymentPredicates {
    /** The chosen type is a saved card, so Pay can go to the payment (a new card is added first). */
    @JvmField
    val IS_PAYABLE: (Pair<BankCard?, Boolean>) -> Boolean = { it.second && it.first != null }
}
