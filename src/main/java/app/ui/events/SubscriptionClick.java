/*
 * UI event raised when a subscription offer is clicked. It carries that offer and compares by it.
 */
package app.ui.events;

import app.ui.components.Checks;

import java.util.ArrayList;

import subscription2.SubscriptionOffer;

public final class SubscriptionClick extends UiEvent
{
    public final SubscriptionOffer subscriptionOffer;
    
    static
    {
        final ArrayList offer_list = SubscriptionOffer.offerList;
    }
    
    public SubscriptionClick(SubscriptionOffer subscriptionOffer) {
        // The offer is checked at creation, because hashCode dereferences it.
        Checks.checkParameter(subscriptionOffer, "subscriptionOffer");
        this.subscriptionOffer = subscriptionOffer;
    }
    
	public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SubscriptionClick)) {
                return false;
            }
            // Two clicks are equal when their offers are equal, even if they are different event
            // objects.
            if (!Checks.areEqual(this.subscriptionOffer, ((SubscriptionClick) other).subscriptionOffer)) {
                return false;
            }
        }
        return true;
    }
    
	public int hashCode() {
        // Uses the offer's hash alone, which matches equals.
        return this.subscriptionOffer.hashCode();
    }
    
	public String toString() {
        return "SubscriptionClick(subscriptionOffer=" + this.subscriptionOffer + ")";
    }
}
