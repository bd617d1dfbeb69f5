/*
 * Handles an error from a subscription flow for SubscriptionOfferViewModel. invoke receives the
 * collector, the thrown error and a continuation, and create builds a fresh handler holding that
 * error and runs it at once. Running it logs the error and puts a Failure carrying it into the
 * view model's mutable UI state. Both variants behave the same, and each new handler keeps the
 * variant it was created from.
 */
package subscription;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import app.results.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import app.ui.components.Checks;

public final class SubscriptionErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Set by create on the new handler before invokeSuspend reads it; it stays null on the
     * instance whose invoke is called.
     */
    public Throwable cause;

    public final int variant;
    public final SubscriptionOfferViewModel owner;

    public SubscriptionErrorHandler(SubscriptionOfferViewModel owner, Continuation completion, int i) {
        super(3, completion);
        this.variant = i;
        this.owner = owner;
    }

    /**
     * Runs the new handler synchronously: its invokeSuspend never suspends, so Unit is returned
     * rather than a suspension marker.
     */
    public final Object create(Throwable cause, Continuation<?> completion) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        SubscriptionOfferViewModel owner = this.owner;
        switch (variant) {
            case 0: {
                SubscriptionErrorHandler handler = new SubscriptionErrorHandler(owner, completion, 0);
                handler.cause = cause;
                handler.invokeSuspend(unit);
                return unit;
            }
            default: {
                SubscriptionErrorHandler handler = new SubscriptionErrorHandler(owner, completion, 1);
                handler.cause = cause;
                handler.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The collector argument is cast but never used; only the throwable and the continuation
        // reach create.
        switch (variant) {
            case 0: {
                FlowCollector flowcollector = (FlowCollector) obj;
                return create((Throwable) obj2, (Continuation) obj3);
            }
            default: {
                FlowCollector flowcollector = (FlowCollector) obj;
                return create((Throwable) obj2, (Continuation) obj3);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        SubscriptionOfferViewModel owner = this.owner;
        switch (variant) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows when the resumed value is a failed Result; create passes
                // Unit, so it returns normally and the error is logged.
                ResultKt.throwOnFailure(obj);
                Throwable th = cause;
                Checks.logger(null).error(th);
                owner.mutableUiState.setValue(new Failure(th));
                return unit;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Throwable th = cause;
                Checks.logger(null).error(th);
                owner.mutableUiState.setValue(new Failure(th));
                return unit;
            }
        }
    }
}
