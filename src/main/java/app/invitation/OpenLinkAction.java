/*
 * Event that carries a link together with the Context needed to open it; the constructor throws if
 * either argument is null.
 */
package app.invitation;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class OpenLinkAction extends InvitationEvent {
    public final Context context;
    public final String link;

    public OpenLinkAction(Context context, String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(context, "context");
        this.link = link;
        this.context = context;
    }
}
