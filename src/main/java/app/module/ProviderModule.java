/*
 * Wires the ViewModel factories for three payment and card screens from a NetworkModule, an
 * HttpComponent and the feature's Dependencies. Values from the HttpComponent are pulled by index.
 * Two RetrofitServiceProvider instances turn one of those values into CardApi and PaymentApi
 * services, and wrapper providers chain the services into repositories and data sources. The three
 * ViewModel factories are then registered by class in a map whose lookup is cached in
 * factoryProvider. Each provider has to be built before it is passed on, so the order of steps in
 * the constructor matters.
 */
package app.module;

import app.account.ProviderFactory;
import app.di.Dependencies;
import app.di.HttpComponent;
import app.network.NetworkModule;
import app.payment2.SubscriptionViewModel;
import app.addcard.AddCardViewModel;

import app.data.ServiceFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import network.di.ComponentProvider;

import payment.options.PaymentOptionsViewModel;

import app.ui.components.Checks;

import app.injection2.LazyMapProvider;

import java.util.LinkedHashMap;

public final class ProviderModule {

    public ProviderModule(NetworkModule alignment, HttpComponent net, Dependencies moduleHolder) {

        // сеть
        ComponentProvider baseUrlProvider = new ComponentProvider(net, 24);
        ComponentProvider acceptLanguageProvider = new ComponentProvider(net, 23);

        ComponentProvider authHeaderProvider = new ComponentProvider(net, 25);
        // RetrofitServiceProvider casts whatever authHeaderProvider returns to Retrofit, and index
        // 0 makes it create CardApi.
        RetrofitServiceProvider retrofitServiceProvider = new RetrofitServiceProvider(alignment, authHeaderProvider, 0);

        // cardServiceProvider is reused by the card repository, page, card data and tone
        // providers, so all of them are built over the same CardApi source.
        app.di2.ServiceProvider cardServiceProvider = new app.di2.ServiceProvider(retrofitServiceProvider, 24);

        app.di2.ServiceProvider cardRepositoryProvider = new app.di2.ServiceProvider(cardServiceProvider, 29);
        ServiceFactory page = new ServiceFactory(cardServiceProvider, 2);
        viewModelProvider = new auth.verifyphone.ServiceProvider(baseUrlProvider, acceptLanguageProvider, cardRepositoryProvider, page, 11);

        // Index 1, like any other non-zero index, makes the same Retrofit source create
        // PaymentApi.
        RetrofitServiceProvider paymentRetrofitProvider = new RetrofitServiceProvider(alignment, authHeaderProvider, 1);
        app.di2.ServiceProvider paymentServiceProvider = new app.di2.ServiceProvider(paymentRetrofitProvider, 25);
        app.di2.ServiceProvider paymentRepositoryProvider = new app.di2.ServiceProvider(paymentServiceProvider, 27);
        app.di2.ServiceProvider paymentDataProvider = new app.di2.ServiceProvider(paymentServiceProvider, 28);
        ServiceFactory report = new ServiceFactory(paymentServiceProvider, 1);
        // Index 0 reads responseCacheProvider after casting moduleHolder to ServiceModule, so a
        // Dependencies of any other type fails with ClassCastException on get().
        ServiceProvider cacheStoreProvider = new ServiceProvider(moduleHolder, 0);
        repositoryProvider = new app.startup2.ProviderFactory(baseUrlProvider, paymentRepositoryProvider, paymentDataProvider, report, cardRepositoryProvider, cacheStoreProvider, 2);

        app.di2.ServiceProvider cardDataProvider = new app.di2.ServiceProvider(cardServiceProvider, 26);
        ServiceFactory tone = new ServiceFactory(cardServiceProvider, 0);
       dataSourceProvider = new app.account2.DependencyProvider(baseUrlProvider, cardDataProvider, tone, 8);
        // Фабрики ViewModel по их классам
        LinkedHashMap map = Checks.newLinkedHashMap(3);
        auth.verifyphone.ServiceProvider paymentOptionsFactory = viewModelProvider;
        if (paymentOptionsFactory == null) {
            throw new NullPointerException("provider");
        }
        map.put(PaymentOptionsViewModel.class, paymentOptionsFactory);
        app.startup2.ProviderFactory subscriptionFactory = repositoryProvider;
        if (subscriptionFactory == null) {
            throw new NullPointerException("provider");
        }
        map.put(SubscriptionViewModel.class, subscriptionFactory);
        app.account2.DependencyProvider addCardFactory = dataSourceProvider;
        if (addCardFactory == null) {
            throw new NullPointerException("provider");
        }
        map.put(AddCardViewModel.class, addCardFactory);
        LazyMapProvider lazyProvider = new LazyMapProvider(map);
        factoryProvider = DoubleCheck.provider(ProviderFactory.create(lazyProvider));
    }


    public auth.verifyphone.ServiceProvider viewModelProvider;
    public app.startup2.ProviderFactory repositoryProvider;
    public app.account2.DependencyProvider dataSourceProvider;
    public Provider factoryProvider;

}
