package app.session3;

/**
 * Where the session is kept while the app runs.
 */
public interface SessionMemoryStore {
}
