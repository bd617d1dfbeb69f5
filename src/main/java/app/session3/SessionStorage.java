package app.session3;

import session.Session;

/**
 * Where the session is kept between runs.
 */
public interface SessionStorage {
    void saveSession(Session session);
}
