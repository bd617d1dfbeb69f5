/*
 * Holds the spilled locals, result and label for a suspended call to BundleFactory.resume. On
 * resumption, invokeSuspend stores the value, sets the sign bit of label while keeping its low
 * bits, and reenters resume with this state.
 */
package app.continuation;

import app.common.BundleFactory;

import app.coroutines.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {

    public Object spilledObject;

    public String spilledString;

    public String spilledOtherString;

    public Object spilledOtherObject;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BundleFactory.resume(null, null, null, null, null, null, this);
    }

    protected ContinuationState() {
        super(null);
    }
}
