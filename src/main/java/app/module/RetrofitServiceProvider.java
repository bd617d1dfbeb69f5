package app.module;

import bankcard.CardApi;
import bankcard.PaymentApi;

import inject.Provider;

import network.di.ComponentProvider;

import app.data.ServiceFactory;

import ui.Alignment;

import app.ui.components.Checks;

import util.BundleFactory;

/**
 * Creates an API interface through the ServiceFactory. Index 0 gives CardApi, and any other index
 * gives PaymentApi.
 */
public final class RetrofitServiceProvider implements providers.Provider {

    public RetrofitServiceProvider(Alignment alignment, ComponentProvider provider, int index) {
        this.index = index;
        this.horizontalAlignment = alignment;
        this.retrofitProvider = provider;
    }

    @Override
    public final Object get() {
        int i = index;
        Alignment alignment = horizontalAlignment;
        Provider provider = retrofitProvider;
        switch (i) {
            case 0:
                ServiceFactory retrofit = (ServiceFactory) provider.get();
                // getClass() throws NullPointerException when alignment is null. It is called only
                // for that check.
                alignment.getClass();
                Checks.checkNotNullParameter(retrofit, "retrofit");
                CardApi create = (CardApi) retrofit.create(CardApi.class);
                // A null from create is rejected here rather than handed to the consumers.
                BundleFactory.checkNotNullFromProvides(create);
                return create;
            default:
                ServiceFactory retrofit2 = (ServiceFactory) provider.get();
                alignment.getClass();
                Checks.checkNotNullParameter(retrofit2, "retrofit");
                PaymentApi service = (PaymentApi) retrofit2.create(PaymentApi.class);
                BundleFactory.checkNotNullFromProvides(service);
                return service;
        }
    }

    public final int index;
    public final Alignment horizontalAlignment;
    public final Provider retrofitProvider;
}
