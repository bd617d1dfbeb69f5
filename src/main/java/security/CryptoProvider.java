package security;

/**
 * A source of the keys that the secure preferences are encrypted with.
 */
public interface CryptoProvider {
}
