/*
 * Holds the SessionRepository it is given and rejects null at construction; it adds no logic
 * around it.
 */
package app.login2;

import app.session3.SessionRepository;
import app.ui.components.Checks;

public final class SessionHolder {

    public final SessionRepository sessionRepository;

    public SessionHolder(SessionRepository sessionRepository) {
        Checks.checkNotNullParameter(sessionRepository, "sessionRepository");
        this.sessionRepository = sessionRepository;
    }
}
