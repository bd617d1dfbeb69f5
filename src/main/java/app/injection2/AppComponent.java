/*
 * Assembles the view model graph: the constructor builds a tree of small provider objects, each
 * made from its inputs plus an int selector, then files eight of them in a map keyed by view model
 * class. That map becomes the source of a single ViewModelProvider.Factory, cached behind
 * DoubleCheck and handed out by viewModelFactory(). Most providers draw on the one HttpComponent,
 * and only one draws on the Dependencies argument. A provider must exist before any provider that
 * takes it, which fixes the order of the constructor's statements.
 */
package app.injection2;

import androidx.lifecycle.ViewModelProvider;
import app.account.ProviderFactory;
import app.account2.DependencyProvider;
import app.components.ComponentProvider;
import app.data.ServiceFactory;
import app.di.Dependencies;
import app.di.HttpComponent;
import app.home.HomeViewModel;
import app.parking.ui.ChooseCarViewModel;
import app.support.SupportViewModel;
import area.AreaSubscriptionsViewModel;
import auth.verifyphone.ServiceProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import javax.inject.Provider;
import questionnaire.QuestionnaireViewModel;
import subscription.AccountViewModel;
import subscription.BuySubscriptionsViewModel;
import subscription.SubscriptionOfferViewModel;

public final class AppComponent {
    /**
     * Each of these public fields holds a provider that is also put in the map below, so assigning
     * a field after construction does not change what the factory serves.
     */
    public ServiceProvider chooseCarViewModelProvider;
    public app.startup2.ProviderFactory buySubscriptionsViewModelProvider;
    public ServiceProvider accountViewModelProvider;
    public app.about.ProviderFactory questionnaireViewModelProvider;
    public DependencyProvider profileViewModelProvider;
    public DependencyProvider paymentViewModelProvider;
    public ServiceFactory supportViewModelProvider;
    public DependencyProvider subscriptionOfferViewModelProvider;
    public Provider viewModelFactoryProvider;

    /**
     * This only wires providers together. The constructor itself calls get() on none of them, so
     * no view model or dependency is created until the factory asks for one.
     */
    public AppComponent(HttpComponent httpComponent, Dependencies serviceModule) {
        // Passed as the first input to all eight view model providers below.
        ComponentProvider navigatorProvider = new ComponentProvider(httpComponent, 9);
        ComponentProvider clientProvider = new ComponentProvider(httpComponent, 10);
        ServiceFactory clientServiceFactory = new ServiceFactory(clientProvider, 12);
        // repositoryFactory is built on clientServiceFactory, which is built on clientProvider,
        // and four later factories (selectors 14, 15, 13 and 16) are built on top of it.
        ServiceFactory repositoryFactory = 
                new ServiceFactory(clientServiceFactory, 11);
        ServiceFactory chooseCarSourceFactory = 
                new ServiceFactory(repositoryFactory, 14);
        ServiceFactory chooseCarStateFactory = 
                new ServiceFactory(repositoryFactory, 15);
        ComponentProvider chooseCarConfigProvider = new ComponentProvider(httpComponent, 8);
        this.chooseCarViewModelProvider = new ServiceProvider(
            navigatorProvider, chooseCarSourceFactory, chooseCarStateFactory, chooseCarConfigProvider, 12);
        ComponentProvider parkingDataSourceProvider = new ComponentProvider(httpComponent, 7);
        ComponentProvider parkingRepositoryProvider = new ComponentProvider(httpComponent, 6);
        ComponentProvider parkingServiceProvider = new ComponentProvider(httpComponent, 4);
        ComponentProvider activeSessionsProvider = new ComponentProvider(httpComponent, 2);
        ServiceFactory configUseCaseFactory = new ServiceFactory(repositoryFactory, 13);
        // Id 3 is none of cases 0 to 2 in app.startup2.ProviderFactory, so get() there builds
        // BuySubscriptionsViewModel. After the navigator it reads these providers in order as
        // GetCardsFlow, LoadAccountDataUseCase, GetMySubscriptionsUseCase, GetOpenSessionsUseCase
        // and ConfigUseCase, and reordering them breaks those casts.
        this.buySubscriptionsViewModelProvider = new app.startup2.ProviderFactory(
            navigatorProvider, parkingDataSourceProvider, parkingRepositoryProvider, parkingServiceProvider, activeSessionsProvider,
            configUseCaseFactory, 3);
        this.accountViewModelProvider = new ServiceProvider(
            navigatorProvider, parkingRepositoryProvider, parkingDataSourceProvider, parkingServiceProvider, 13);
        ComponentProvider accountProvider = new ComponentProvider(httpComponent, 3);
        this.questionnaireViewModelProvider = new app.about.ProviderFactory(navigatorProvider, accountProvider, 15);
        this.profileViewModelProvider = new DependencyProvider(
            navigatorProvider, parkingRepositoryProvider, parkingServiceProvider, 10);
        ComponentProvider paymentProvider = new ComponentProvider(httpComponent, 5);
        // The one provider fed from the Dependencies argument rather than httpComponent. The
        // payment provider takes it as its third input.
        app.module.ServiceProvider dependenciesProvider = new app.module.ServiceProvider(serviceModule, 1);
        this.paymentViewModelProvider = new DependencyProvider(navigatorProvider, paymentProvider, dependenciesProvider, 11);
        this.supportViewModelProvider = new ServiceFactory(navigatorProvider, 17);
        ServiceFactory offerFactory = new ServiceFactory(repositoryFactory, 16);
        this.subscriptionOfferViewModelProvider = new DependencyProvider(navigatorProvider, accountProvider, offerFactory, 12);
        // Sized for the eight entries put below.
        MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(8);
        // auth/verifyphone/ServiceProvider case 12 builds HomeViewModel from these providers; the
        // three keys below that name the view model of another case name the one it builds.
        mapBuilder.put(HomeViewModel.class, this.chooseCarViewModelProvider);
        mapBuilder.put(BuySubscriptionsViewModel.class, this.buySubscriptionsViewModelProvider);
        mapBuilder.put(AccountViewModel.class, this.accountViewModelProvider);
        mapBuilder.put(AreaSubscriptionsViewModel.class, this.questionnaireViewModelProvider);
        mapBuilder.put(ChooseCarViewModel.class, this.profileViewModelProvider);
        mapBuilder.put(QuestionnaireViewModel.class, this.paymentViewModelProvider);
        mapBuilder.put(SupportViewModel.class, this.supportViewModelProvider);
        mapBuilder.put(SubscriptionOfferViewModel.class, this.subscriptionOfferViewModelProvider);
        // DoubleCheck makes the first get() build the factory from the map, and every later get()
        // returns that same instance.
        Provider provider = DoubleCheck.provider(ProviderFactory.create(mapBuilder.build()));
        this.viewModelFactoryProvider = provider;
    }

    public final ViewModelProvider.Factory viewModelFactory() {
        return (ViewModelProvider.Factory) viewModelFactoryProvider.get();

    }
}
