package app.module;

import app.di.ModuleHolder;
import app.injection2.ServiceModule;

import inject.Provider;

import cache.CacheStore;

import util.BundleFactory;

/**
 * Provider backed by a ModuleHolder. The index chosen at construction picks the binding.
 */
public final class ServiceProvider implements Provider {


    public ServiceProvider(ModuleHolder moduleHolder, int index) {
        this.index = index;
        this.holder = moduleHolder;
    }

    // Оба номера отдают хранилище из модуля
    public final CacheStore resolve() {
        int i = index;
        ModuleHolder holder = this.holder;
        switch (i) {
            case 0:
                // holder must really be a ServiceModule. Otherwise the cast throws
                // ClassCastException on each get(), not at construction.
                CacheStore billingStore = (CacheStore) ((ServiceModule) holder).cacheProvider.get();
                BundleFactory.checkNotNull(billingStore);
                return billingStore;
            default:
                CacheStore billingStore2 = (CacheStore) ((ServiceModule) holder).cacheProvider.get();
                BundleFactory.checkNotNull(billingStore2);
                return billingStore2;
        }
    }

    /**
     * get() only delegates to resolve(), so every call asks cacheProvider again.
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
    public final ModuleHolder holder;
}
