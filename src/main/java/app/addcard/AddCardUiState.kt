package app.addcard

/** The add-card screen's state: waiting, the bank's form ([PaymentRequested]), or the binding's outcome. */
abstract class AddCardUiState

/** Waiting for the bank. */
object AddCardUiStateIdle : AddCardUiState()

/** The bank confirmed the card. */
object PaymentSucceeded : AddCardUiState()

/** The bank did not confirm the card, or could not be asked. */
object PaymentFailed : AddCardUiState()
