package app.module;

import app.di.Dependencies;
import app.injection2.ServiceModule;

import javax.inject.Provider;

import cache.CacheStore;

import util.BundleFactory;

/**
 * Provider backed by the feature's Dependencies. The index chosen at construction picks the
 * binding.

 */
public final class ServiceProvider implements Provider {


    public ServiceProvider(Dependencies moduleHolder, int index) {
        this.index = index;
        this.holder = moduleHolder;
    }

    // Оба номера отдают хранилище из модуля
    public final CacheStore resolve() {
        int i = index;
        Dependencies holder = this.holder;
        switch (i) {
            case 0:
                // holder must really be a ServiceModule. Otherwise the cast throws
                // ClassCastException on each get(), not at construction.
                CacheStore billingStore = (CacheStore) ((ServiceModule) holder).responseCacheProvider.get();
                BundleFactory.checkNotNull(billingStore);
                return billingStore;
            default:
                CacheStore billingStore2 = (CacheStore) ((ServiceModule) holder).responseCacheProvider.get();
                BundleFactory.checkNotNull(billingStore2);
                return billingStore2;
        }
    }

    /**
     * get() only delegates to resolve(), so every call asks responseCacheProvider again.
     */
    @Override
    public final Object get() {
        switch (index) {
            case 0:
                return resolve();
            default:
                return this.resolve();
        }
    }

    public final int index;
    public final Dependencies holder;
}
