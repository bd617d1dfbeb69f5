package app.auth;

import app.session3.SessionRepository;
import app.ui.components.Checks;

import session.Session;

import network.ClickAction;
import network.ExitTransitionSet;
import network.RequestBuilder;

import chain.FeatureEntryViewHolder;

public final class AuthInterceptor implements ClickAction {
    public final SessionRepository sessionRepository;

    public AuthInterceptor(SessionRepository sessionRepository) {
        Checks.checkNotNull(sessionRepository, "sessionRepository");
        this.sessionRepository = sessionRepository;
    }

    @Override
    public final ExitTransitionSet intercept(FeatureEntryViewHolder chain) {
        // The session is read again on each request, so a changed session applies to the next
        // call.
        Session session = this.sessionRepository.getSession();
        // Without a session the request goes on with no Authorization header.
        if (session == null) {
            return chain.proceed(chain.request);
        }
        RequestBuilder builder = new RequestBuilder(chain.request);
        builder.header("Authorization", "Bearer " + session.apiToken);
        return chain.proceed(builder.build());
    }
}
