/*
 * Three shared event instances, told apart by identity, since the class declares no fields or
 * equals.
 */
package app.addcard;

public final class PaymentNavigationEvent extends WebEvent {
    public static final PaymentNavigationEvent BACK = new PaymentNavigationEvent();
    public static final PaymentNavigationEvent RETRY = new PaymentNavigationEvent();
    public static final PaymentNavigationEvent EXTERNAL_REDIRECT = new PaymentNavigationEvent();
}
