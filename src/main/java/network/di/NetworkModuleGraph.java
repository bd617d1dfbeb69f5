/*
 * Wires the view-model providers for four screens and collects them into one map keyed by
 * view-model class. Each ComponentProvider gets a kind that picks its dependency from the
 * HttpComponent: 2 the navigator, 0 the core component, 1 a SessionClearer, 4 resources, 3
 * Retrofit. The finished map provider is wrapped in DoubleCheck, so the map is created on the
 * first get and reused afterwards.
 */
package network.di;

import app.about.AboutViewModel;
import app.account.ProviderFactory;
import app.account.editor.AccountEditorViewModel;
import app.account2.AccountViewModel;
import app.account2.DependencyProvider;
import app.di.HttpComponent;
import app.network.NetworkModule;
import auth.verifyphone.VerifyPhoneViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

public final class NetworkModuleGraph {
    public app.about.ProviderFactory secondaryModule;
    public auth.verifyphone.ServiceProvider modelModule;
    public DependencyProvider tertiaryModule;
    public DependencyProvider primaryModule;
    public Provider rootProvider;

    public NetworkModuleGraph(NetworkModule module, HttpComponent httpComponent) {
        // This kind-2 provider is shared by the account, about and verify-phone providers;
        // ComponentProvider keeps no result, so sharing the object does not by itself share what
        // it returns.
        ComponentProvider componentProvider = new ComponentProvider(httpComponent, 2);
        ComponentProvider componentProvider2 = new ComponentProvider(httpComponent, 0);
        ComponentProvider componentProvider3 = new ComponentProvider(httpComponent, 1);
        this.primaryModule = new DependencyProvider(componentProvider, componentProvider2, componentProvider3, 0);
        ComponentProvider componentProvider4 = new ComponentProvider(httpComponent, 4);
        this.secondaryModule = new app.about.ProviderFactory(componentProvider, componentProvider4, 0);
        ComponentProvider componentProvider5 = new ComponentProvider(httpComponent, 3);
        // Kind 0 of ApiServiceProvider makes AccountApi from the kind-3 Retrofit provider;
        // providerFactory then feeds both providerFactory2 and providerFactory3 below.
        ProviderFactory providerFactory = new ProviderFactory(new ApiServiceProvider(module, componentProvider5, 0), 0);
        ProviderFactory providerFactory2 = new ProviderFactory(providerFactory, 1);
        this.tertiaryModule = new DependencyProvider(componentProvider2, providerFactory2, componentProvider, 1);
        ProviderFactory providerFactory3 = new ProviderFactory(providerFactory, 2);
        this.modelModule = new auth.verifyphone.ServiceProvider(componentProvider, componentProvider4, providerFactory3, providerFactory2, 0);
        // One entry is added per view-model class.
        MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(5);
        mapBuilder.put(AccountViewModel.class, this.primaryModule);
        mapBuilder.put(AboutViewModel.class, this.secondaryModule);
        mapBuilder.put(AccountEditorViewModel.class, this.tertiaryModule);
        mapBuilder.put(VerifyPhoneViewModel.class, this.modelModule);
        this.rootProvider = DoubleCheck.provider(ProviderFactory.create(mapBuilder.build()));

    }
}
