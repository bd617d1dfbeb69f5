package app.injection2;

import app.cache.CacheModule;
import app.di.Dependencies;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ServiceModule implements Dependencies {
    public Provider responseCacheProvider;

    public ServiceModule(CacheModule serviceModule) {
        // The inner provider builds a new ResponseCache on each get(); DoubleCheck keeps the first.
        this.responseCacheProvider = DoubleCheck.provider(new LazyMapProvider(serviceModule));
    }
}
