/*
 * Two shared b_2 objects, each built once when the class loads from a ContentLambda field, false
 * and a fixed int, so every reader gets the same instance.
 */
package app.payment;

import app.home2.ContentLambda;
import q1.b_2;

// Shared lambda instances
public abstract class PaymentStates {
    public static final b_2 sessionState = new b_2(
            ContentLambda.badgeIconContent,
            false,
            399229507
    );

    public static final b_2 bankCardsState = new b_2(
            ContentLambda.searchResultsContent,
            false,
            1461599954
    );
}
