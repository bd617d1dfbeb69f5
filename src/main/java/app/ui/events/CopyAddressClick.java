/*
 * UI event that asks for an address to be copied, together with the Context to use. Equality, hash
 * and string form cover both fields.
 */
package app.ui.events;

import android.content.Context;

import app.ui.components.Checks;

public final class CopyAddressClick extends UiEvent
{
    public final String address;
    public final Context context;
    
    public CopyAddressClick(Context context, String address) {
        Checks.checkParameter(address, "address");
        // Both fields are checked, because equals and hashCode dereference them.
        Checks.checkParameter(context, "context");
        this.address = address;
        this.context = context;
    }
    
	public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CopyAddressClick)) {
                return false;
            }
            CopyAddressClick click = (CopyAddressClick) other;
            if (!Checks.areEqual(this.address, click.address)) {
                return false;
            }
            // Context takes part in equality, so the same address from two different contexts
            // gives two unequal events.
            if (!Checks.areEqual(this.context, click.context)) {
                return false;
            }
        }
        return true;
    }
    
	public int hashCode() {
        // Weights address by 31 and adds the context hash, which matches the two fields equals
        // compares.
        return this.context.hashCode() + this.address.hashCode() * 31;
    }
    
	public String toString() {
        return "CopyAddressClick(address=" + this.address + ", context=" + this.context + ")";
    }
}
