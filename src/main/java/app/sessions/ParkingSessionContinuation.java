/*
 * Carries the paused state of SessionPagingSource.load between resumptions: invokeSuspend stores
 * the resumed value, sets the sign bit of label, and re-enters load with a null first argument and
 * this continuation.
 */
package app.sessions;

import app.coroutines.Continuation;
import app.coroutines.impl.ContinuationImpl;

public final class ParkingSessionContinuation extends ContinuationImpl {

    public SessionPagingSource delegate;
    public final SessionPagingSource owner;
    public int state;

    public Object result;
    public int label;

    public ParkingSessionContinuation(SessionPagingSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
