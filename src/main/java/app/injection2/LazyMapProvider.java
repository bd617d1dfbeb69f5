package app.injection2;

import app.cache.CacheModule;
import app.subscription.ResponseCache;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import dagger.internal.Factory;

// Kind 0 creates a new ResponseCache on each get(); any other kind returns the wrapped map.
public final class LazyMapProvider implements Factory {
    public int kind;
    public final Object value;

    public LazyMapProvider(LinkedHashMap value) {
        // Delegates to the marked form, so this also sets kind 1 and holds a read-only view.
        this(value, 0);
    }

    public LazyMapProvider(CacheModule obj) {
        this.kind = 0;
        this.value = obj;
    }

    // The int argument is ignored; this form always holds a map.
    public LazyMapProvider(LinkedHashMap value, int marker) {
        this.kind = 1;
        // Read-only view: callers of get() cannot modify it, but later changes to the passed map
        // still show through.
        this.value = Collections.unmodifiableMap(value);
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                ((CacheModule) this.value).getClass();
                return new ResponseCache();
            default:
                return (Map) this.value;
        }
    }
}
