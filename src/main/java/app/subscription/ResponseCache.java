package app.subscription;

import android.util.LruCache;
import cache.CacheStore;

public final class ResponseCache implements CacheStore {
    /**
     * Holds at most 20 entries; the least recently used one is dropped first.
     */
    public final LruCache cache = new LruCache(20);
}
