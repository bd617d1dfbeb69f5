/*
 * Keeps a suspended CollectorDispatch.emit call resumable: invokeSuspend saves the resumed value,
 * flags state and calls emit again with this object, passing null as the value.
 */
package app.login2;

import app.textnavigation.CollectorDispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    /**
     * The dispatcher whose emit is called again on resume; it is set once at construction.
     */
    public final  CollectorDispatch flow;
    public Object result;
    public int	state;

    public EmitContinuation(CollectorDispatch flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;  // 0x80000000
        return flow.emit(null, this);
    }
}
