package app.injection2;

import app.cache.CacheModule;
import app.di.Dependencies;

public final class ServiceModule implements Dependencies {
    public he.a_2 responseCacheProvider;

    public ServiceModule(CacheModule serviceModule) {
        // The inner provider builds a new ResponseCache on each get().
        this.responseCacheProvider = fe.a_2.a(new LazyMapProvider(serviceModule));
    }
}
