package app.login2;

/**
 * How a request of the auth API ended: Success (with the session for a login) or Failure with the
 * server's message.
 */
public abstract class FeatureEntryViewHolder {
}
