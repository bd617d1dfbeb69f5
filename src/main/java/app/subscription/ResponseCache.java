/*
 * Keeps up to 20 PassportField lists by String key and evicts the least recently used.
 */
package app.subscription;

import android.util.LruCache;
import cache.CacheStore;
import java.util.List;
import obtelio.PassportField;

public final class ResponseCache implements CacheStore {
    public final LruCache<String, List<PassportField>> cache = new LruCache<>(20);
}
