package app.card;

/**
 * The bank's answer to a payment: {@link Initial} once it is accepted, {@link Failure} with the
 * bank's reason otherwise.
 */
public abstract class CardResult {
}
