/*
 * Continuation object for PassesPagingSource.load, holding the resume value and the label between
 * suspensions.
 */
package app.subscription;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public int label;
    public final PassesPagingSource source;

    public LoadContinuation(PassesPagingSource passesPagingSource, Continuation continuation) {
        super(continuation);
        this.source = passesPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its lower bits, then re-enters load with null
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return this.source.load(null, this);
    }
}
