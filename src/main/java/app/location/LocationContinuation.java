/*
 * Holds the state of a suspended ParkingAreaPagingSource.load call. When the call resumes,
 * invokeSuspend saves the result, marks label and calls load again with a null first argument and
 * this object.
 */
package app.location;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationContinuation extends ContinuationImpl {
    public int spilledInt;
    public Object result;
    public int label;
    public final ParkingAreaPagingSource pagingSource;

    public LocationContinuation(ParkingAreaPagingSource parkingAreaPagingSource, Continuation continuation) {
        super(continuation);
        this.pagingSource = parkingAreaPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label while the lower bits keep their value, so load receives a
        // label that differs from the one it stored.
        this.label |= Integer.MIN_VALUE;
        return this.pagingSource.load(null, this);
    }
}
