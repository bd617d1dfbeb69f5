package cache;

/**
 * A store of cached answers that lives as long as the module that made it.
 */
public interface CacheStore {
}
