/*
 * Wires the graph behind the onboarding screen once, in the constructor: a client and a Retrofit,
 * each cached by DoubleCheck, feed nested ServiceProvider chains whose results meet in
 * repositoryProvider. That provider is registered under OnboardingViewModel.class in a one-entry
 * map, and the map backs the cached view-model factory. Each step takes providers built just
 * before it, so the order of statements matters.
 */
package app.session;

import dagger.internal.DaggerCollections;
import app.account.ProviderFactory;
import app.account2.DependencyProvider;
import app.di.ProviderDelegate;
import app.di2.ServiceProvider;
import app.di4.ExtendedAppComponent;
import app.injection2.LazyMapProvider;
import app.network.NetworkModule;
import dagger.internal.DoubleCheck;
import network.di.ApiServiceProvider;
import onboarding.OnboardingViewModel;

import java.util.LinkedHashMap;

import javax.inject.Provider;

public final class AuthComponent {
    public Provider clientProvider;
    public Provider retrofitProvider;
    public auth.verifyphone.ServiceProvider repositoryProvider;
    public Provider viewModelFactoryProvider;

    public AuthComponent(NetworkModule applicationModule, ExtendedAppComponent component) {
        ProviderDelegate firstClientDependency = new ProviderDelegate(component, 16);
        ProviderDelegate secondClientDependency = new ProviderDelegate(component, 15);
        // DoubleCheck builds the client once and reuses it for every later get, including the ones
        // Retrofit makes.
        Provider client = DoubleCheck.provider(new DependencyProvider(applicationModule, firstClientDependency, secondClientDependency));
        clientProvider = client;
        Provider retrofit = DoubleCheck.provider(new ApiServiceProvider(applicationModule, client, 4));
        retrofitProvider = retrofit;
        // The nested provider chains two bindings: the inner id 13 result feeds the outer id 16,
        // which builds GetOnboardingUseCase.
        ServiceProvider otpSettingsProvider = new ServiceProvider(new ServiceProvider(retrofit, 13), 16);
        // Component binding 17 supplies the second argument of repositoryProvider.
        ProviderDelegate componentDependency = new ProviderDelegate(component, 17);
        ProviderDelegate contextProvider = new ProviderDelegate(component, 14);
        // Context from the component goes to id 14 for AppPreferences, then to id 12 for
        // OnboardingLocalSource. Ids 15 and 17 share that uncached chain, so each get builds new
        // instances.
        ServiceProvider preferencesProvider = new ServiceProvider(contextProvider, 14);
        ServiceProvider localSourceProvider = new ServiceProvider(preferencesProvider, 12);
        ServiceProvider onboardingStateProvider = new ServiceProvider(localSourceProvider, 15);
        ServiceProvider saveOnboardingStateProvider = new ServiceProvider(localSourceProvider, 17);
        repositoryProvider = new auth.verifyphone.ServiceProvider(otpSettingsProvider, componentDependency, onboardingStateProvider, saveOnboardingStateProvider, 9);
        // Sized for one entry, since only OnboardingViewModel is mapped.
        LinkedHashMap newLinkedHashMap = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        auth.verifyphone.ServiceProvider serviceProvider = repositoryProvider;
        if (serviceProvider != null) {
            newLinkedHashMap.put(OnboardingViewModel.class, serviceProvider);
            viewModelFactoryProvider = DoubleCheck.provider(ProviderFactory.create(new LazyMapProvider(newLinkedHashMap)));
        } else {
            throw new NullPointerException("provider");
        }
    }
}
