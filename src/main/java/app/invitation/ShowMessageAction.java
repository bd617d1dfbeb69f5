/*
 * Event that carries message text together with the Context used to show it; the constructor
 * throws if either argument is null.
 */
package app.invitation;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMessageAction extends InvitationEvent {
    public final Context context;
    public final String message;

    public ShowMessageAction(Context context, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(context, "context");
        this.message = message;
        this.context = context;
    }
}
