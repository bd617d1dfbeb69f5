package network.di;

import app.about.AboutViewModel;
import app.about.AboutViewModelFactory;
import app.account.ProviderFactory;
import app.account.editor.AccountEditorViewModel;
import app.account2.AccountViewModel;
import app.account2.DependencyProvider;
import app.di.HttpComponent;
import app.standalone.StandaloneViewModel;
import auth.verifyphone.VerifyPhoneViewModel;
import auth.verifyphone.VerifyPhoneViewModelFactory;

import oi.c_2;

/**
 * Wires one provider for each of five view-model classes into a single map-backed root provider.
 */
public final class NetworkModuleGraph {
    public AboutViewModelFactory secondaryModule;
    public VerifyPhoneViewModelFactory modelModule;
    public DependencyProvider tertiaryModule;
    public DependencyProvider primaryModule;
    public he.a_2 rootProvider;

    public NetworkModuleGraph(c_2 module, HttpComponent httpComponent) {
        // These kinds follow ComponentProvider.get(): 2 is navigator, 0 is core component, 1 is
        // session clearer, 4 is resources and 3 is retrofit.
        ComponentProvider componentProvider = new ComponentProvider(httpComponent, 2);
        ComponentProvider componentProvider2 = new ComponentProvider(httpComponent, 0);
        ComponentProvider componentProvider3 = new ComponentProvider(httpComponent, 1);
        this.primaryModule = new DependencyProvider(componentProvider, componentProvider2, componentProvider3, 0);
        ComponentProvider componentProvider4 = new ComponentProvider(httpComponent, 4);
        this.secondaryModule = new AboutViewModelFactory(componentProvider, componentProvider4, 0);
        ComponentProvider componentProvider5 = new ComponentProvider(httpComponent, 3);
        // This factory is built on the AccountApi provider (ApiServiceProvider kind 0). The
        // factories derived from it share the same module and retrofit source.
        ProviderFactory providerFactory = new ProviderFactory(new ApiServiceProvider(module, componentProvider5, 0), 0);
        ProviderFactory providerFactory2 = new ProviderFactory(providerFactory, 1);
        this.tertiaryModule = new DependencyProvider(componentProvider2, providerFactory2, componentProvider, 1);
        ProviderFactory providerFactory3 = new ProviderFactory(providerFactory, 2);
        this.modelModule = new VerifyPhoneViewModelFactory(componentProvider, componentProvider4, providerFactory3, providerFactory2, 0);
        // One entry is added per view-model class. StandaloneViewModel maps to a provider that is
        // not built in this graph.
        fe.d_2 mapBuilder = new fe.d_2(5);
        mapBuilder.g(AccountViewModel.class, this.primaryModule);
        mapBuilder.g(AboutViewModel.class, this.secondaryModule);
        mapBuilder.g(StandaloneViewModel.class, jd.a_2.q);
        mapBuilder.g(AccountEditorViewModel.class, this.tertiaryModule);
        mapBuilder.g(VerifyPhoneViewModel.class, this.modelModule);
        this.rootProvider = fe.a_2.a(ProviderFactory.create(mapBuilder.f()));
    }
}
