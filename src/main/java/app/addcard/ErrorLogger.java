/*
 * A suspend lambda that takes a Throwable. Each invoke call builds a fresh instance through
 * create, holding the error, and at once runs invokeSuspend, which logs the error and returns a
 * Boolean.
 */
package app.addcard;

import app.ui.components.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Logs the error and answers whether it is an Exception.
public final class ErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this; invokeSuspend casts it back to Throwable.
     */
    public Object throwable;

    public ErrorLogger(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorLogger errorLogger = new ErrorLogger(continuation);
        errorLogger.throwable = obj;
        return errorLogger;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        return ((ErrorLogger) create((Throwable) error, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Checks.throwOnFailure(obj);
        Throwable error = (Throwable) this.throwable;
        Checks.logger((String) null).error(error);
        // True for any Exception subclass, and false for an Error or another direct Throwable
        // subclass.
        return Boolean.valueOf(error instanceof Exception);
    }
}
