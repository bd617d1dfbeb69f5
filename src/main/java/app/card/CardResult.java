package app.card;

/**
 * The outcome of a card payment or binding: Initial before any, or Failure with its description.
 */
public abstract class CardResult {
}
