/*
 * Thin client for token removal: deleteToken hands its continuation straight to FcmApi, so the
 * caller gets whatever that call returns, including a suspension marker.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FcmRepository {
    public final FcmApi api;
    public final TokenSource tokenSource;

    public FcmRepository(FcmApi fcmApiService, TokenSource tokenSource) {
        // A null value for either argument throws at construction, naming the parameter.
        Intrinsics.checkNotNullParameter(fcmApiService, "api");
        Intrinsics.checkNotNullParameter(tokenSource, "tokenSource");
        this.api = fcmApiService;
        this.tokenSource = tokenSource;
    }

    /** Asks the backend to forget this device's token (a suspending call). */
    public final Object deleteToken(Continuation<? super Unit> continuation) {
        return api.deleteToken(continuation);
    }
}
