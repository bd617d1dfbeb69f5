/*
 * Stateless result variant shared as the single instance Initial and compared by identity.
 */
package app.card;

public final class Initial extends CardResult {
    public static final Initial Initial = new Initial();
}
