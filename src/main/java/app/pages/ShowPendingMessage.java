/*
 * Coroutine body that dismisses a visible message. If visible is true, it passes the current
 * message text to the optional onDismiss callback and then sets visible to false. If visible is
 * false, it does nothing. It has no suspension point.
 */
package app.pages;

import androidx.compose.runtime.MutableState;

import app.ui.components.Checks;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShowPendingMessage extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Function1 onDismiss;
    public final MutableState visible;
    public final MutableState message;
    public ShowPendingMessage(final Function1 onDismiss, final MutableState visible, final MutableState message, final Continuation completion) {
        super(2, completion);
        this.onDismiss = onDismiss;
        this.visible = visible;
        this.message = message;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Each start gets a fresh instance sharing the same callback and the same two state
        // holders.
        return new ShowPendingMessage(this.onDismiss, this.visible, this.message, continuation);
    }
    
    public final Object invoke(final Object o, final Object o2) {
        return ((ShowPendingMessage)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(o);
        final MutableState visible = this.visible;
        // visible must hold a Boolean. Any other type would throw ClassCastException, and null
        // would throw NullPointerException on unboxing.
        if ((Boolean) visible.getValue()) {
            final Function1 onDismiss = this.onDismiss;
            // The callback is optional, but the message is hidden whether or not one is set.
            if (onDismiss != null) {
                // The callback runs while visible is still true. If it throws, the hide below is
                // skipped and the message stays visible.
                onDismiss.invoke((String) this.message.getValue());
            }
            visible.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
