/*
 * Wires the providers behind two view models from a network module and an HTTP component, then
 * exposes one factory that maps a view-model class to its provider. Providers built once in the
 * constructor are shared: apiProvider feeds both view-model providers, and authServiceProvider
 * feeds the cookie-helper, client-id and 3ds providers. viewModelFactory is assigned only at the
 * end of a constructor run that completes.
 */
package di;

import dagger.internal.DaggerCollections;
import app.di.HttpComponent;

import app.di2.ServiceProvider;

import app.account.ProviderFactory;

import app.account2.DependencyProvider;

import app.car.AddCarNumberViewModel;

import app.injection2.LazyMapProvider;

import app.mycars.MyCarsViewModel;

import app.network.NetworkModule;

import app.usecase3.CyrillicLatinMap;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import network.di.ApiServiceProvider;

import network.di.ComponentProvider;

import java.util.LinkedHashMap;

import javax.inject.Provider;

public final class DependencyGraph {
    public DependencyProvider sessionProvider;
    public auth.verifyphone.ServiceProvider viewModelProvider;
    public Provider viewModelFactory;

    public DependencyGraph(NetworkModule httpConfig, HttpComponent httpComponent) {
        ComponentProvider apiProvider = new ComponentProvider(httpComponent, 16);
        ComponentProvider serviceProvider = new ComponentProvider(httpComponent, 17);
        ApiServiceProvider requestServiceProvider = new ApiServiceProvider(httpConfig, serviceProvider, 3);
        ServiceProvider authServiceProvider = new ServiceProvider(requestServiceProvider, 4);
        ServiceProvider cookieHelperProvider = new ServiceProvider(authServiceProvider, 6);
        ServiceProvider clientIdProvider = new ServiceProvider(authServiceProvider, 7);
        ComponentProvider serialWrapperProvider = new ComponentProvider(httpComponent, 15);
        // MyCarsViewModel deletes through ParkingZoneUseCase (7); AddCarNumberViewModel edits
        // through ParkingTariffUseCase (6).
        this.sessionProvider = new DependencyProvider(apiProvider, clientIdProvider, serialWrapperProvider, 6);
        ServiceProvider service3dsProvider = new ServiceProvider(authServiceProvider, 5);
        // The constructor reference serves as a Factory, so each get() builds a new
        // CyrillicLatinMap instead of sharing one.
        Provider sessionServiceProvider = (Factory) CyrillicLatinMap::new;
        this.viewModelProvider = new auth.verifyphone.ServiceProvider(apiProvider, service3dsProvider, sessionServiceProvider, cookieHelperProvider, 8);
        // Sized for the two entries added below. LinkedHashMap keeps them in insertion order.
        LinkedHashMap providerMap = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
        DependencyProvider requestFilterProvider = this.sessionProvider;
        // Each provider is checked before it enters the map. A null one throws
        // NullPointerException with the message provider and leaves viewModelFactory unset.
        if(requestFilterProvider != null) {
            providerMap.put(MyCarsViewModel.class, requestFilterProvider);
            auth.verifyphone.ServiceProvider authModuleProvider = this.viewModelProvider;
            if(authModuleProvider != null) {
                providerMap.put(AddCarNumberViewModel.class, authModuleProvider);
                // DoubleCheck memoises its delegate, so the map-backed factory is created on the
                // first get() and reused after that.
                this.viewModelFactory = DoubleCheck.provider(ProviderFactory.create(new LazyMapProvider(providerMap)));

                return;
            }
            throw new NullPointerException("provider");
        }
        throw new NullPointerException("provider");
    }
}
