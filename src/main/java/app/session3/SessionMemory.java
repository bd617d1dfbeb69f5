/*
 * Holds the one cached session; null means nothing is cached yet.
 */
package app.session3;

import session.Session;

public final class SessionMemory implements SessionMemoryStore {

    public Session session;

}
