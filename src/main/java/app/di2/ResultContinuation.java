/*
 * Continuation object for FeatureValueTextWatcher.load: on resume it stores the result, sets the
 * sign bit of label and calls load again with itself.
 */
package app.di2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {

    public final FeatureValueTextWatcher featureValueTextWatcher;
    public Object result;

    public int label;

    public ResultContinuation(FeatureValueTextWatcher featureValueTextWatcher, Continuation continuation) {
        super(continuation);
        this.featureValueTextWatcher = featureValueTextWatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the other 31 bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return featureValueTextWatcher.load(null, this);
    }
}
