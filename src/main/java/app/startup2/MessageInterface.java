package app.startup2;

/**
 * The app-wide channel of messages that the start activity shows.
 */
public interface MessageInterface {
}
