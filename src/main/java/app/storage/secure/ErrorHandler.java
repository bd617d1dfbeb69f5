package app.storage.secure;

/**
 * What a secure preference falls back on when its value cannot be read or written.
 */
public interface ErrorHandler {
    void reset();
}
