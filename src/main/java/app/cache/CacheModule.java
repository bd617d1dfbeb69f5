package app.cache;

/**
 * The module that ServiceModule's response cache comes from. It holds nothing; the cache itself is
 * made by ServiceModule's provider.
 */
public final class CacheModule {
}
