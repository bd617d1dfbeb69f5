/*
 * OkHttp interceptor that adds the stored session's API token to each outgoing request as a Bearer
 * Authorization header.
 */
package app.auth;

import app.session3.SessionRepository;
import app.ui.components.Checks;

import session.Session;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    public final SessionRepository sessionRepository;

    public AuthInterceptor(SessionRepository sessionRepository) {
        Checks.checkNotNull(sessionRepository, "sessionRepository");
        this.sessionRepository = sessionRepository;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Session session = this.sessionRepository.getSession();
        // When no session is stored, the original request goes on unchanged and carries no
        // Authorization header.
        if (session == null) {
            return chain.proceed(chain.request());
        }
        Request.Builder builder = chain.request().newBuilder();
        // header() replaces any Authorization value already on the request rather than adding a
        // second one.
        builder.header("Authorization", "Bearer " + session.apiToken);
        return chain.proceed(builder.build());
    }
}
