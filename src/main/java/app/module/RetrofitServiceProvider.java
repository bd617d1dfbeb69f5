/*
 * Creates Retrofit service interfaces from a Retrofit instance supplied by a provider, using
 * CardApi for index 0 and PaymentApi for every other index. Each get() reads the provider and
 * calls retrofit.create again, and this class caches nothing.
 */
package app.module;

import bankcard.CardApi;
import bankcard.PaymentApi;

import javax.inject.Provider;

import network.di.ComponentProvider;

import app.network.NetworkModule;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import app.ui.components.Checks;

import util.BundleFactory;

public final class RetrofitServiceProvider implements Factory {

    public RetrofitServiceProvider(NetworkModule alignment, ComponentProvider provider, int index) {
        this.index = index;
        this.horizontalAlignment = alignment;
        this.retrofitProvider = provider;
    }

    @Override
    public final Object get() {
        int i = index;
        NetworkModule alignment = horizontalAlignment;
        Provider provider = retrofitProvider;
        switch (i) {
            case 0:
                Retrofit retrofit = (Retrofit) provider.get();
                // getClass() throws NullPointerException when the NetworkModule is null; its
                // result is discarded.
                alignment.getClass();
                // A null Retrofit from the provider is reported through
                // Checks.checkNotNullParameter under the name "retrofit".
                Checks.checkNotNullParameter(retrofit, "retrofit");
                CardApi create = (CardApi) retrofit.create(CardApi.class);
                BundleFactory.checkNotNullFromProvides(create);
                return create;
            default:
                Retrofit retrofit2 = (Retrofit) provider.get();
                alignment.getClass();
                Checks.checkNotNullParameter(retrofit2, "retrofit");
                PaymentApi service = (PaymentApi) retrofit2.create(PaymentApi.class);
                BundleFactory.checkNotNullFromProvides(service);
                return service;
        }
    }

    public final int index;
    public final NetworkModule horizontalAlignment;
    public final Provider retrofitProvider;
}
