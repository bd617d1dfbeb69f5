/*
 * Wires the provider graphs for the login and one-time-code view models from app-component
 * delegates, then publishes one cached factory keyed by view model class. Both graphs share the
 * repository and profile delegates and the factories built on the account database delegate, so
 * those intermediate objects exist once and are reused. All wiring happens in the constructor, and
 * every field is set when it returns.
 */
package injection;

import app.account.ProviderFactory;
import app.di.ProviderDelegate;
import app.di4.ExtendedAppComponent;
import app.injection2.LazyMapProvider;
import app.login.LoginViewModel;
import app.login.otp.OtpViewModel;
import app.ui.components.Checks;

import auth.verifyphone.ServiceProvider;

import dagger.internal.DoubleCheck;

import java.util.LinkedHashMap;

import javax.inject.Provider;

/**
 * Builds the view model providers and the factory that maps view model classes to them.
 */
public final class ServiceGraph {

    public ServiceProvider firstProvider;
    public ServiceProvider secondProvider;
    public Provider viewModelFactory;

    public ServiceGraph(ExtendedAppComponent appComponent) {
        ProviderDelegate repositoryFactoryProvider = new ProviderDelegate(appComponent, 10);
        ProviderDelegate accountDatabaseProvider = new ProviderDelegate(appComponent, 9);
        // ServiceFactory feeds both secondFactory and combinedFactory, so both view model graphs
        // draw from this one instance.
        ProviderFactory ServiceFactory = new ProviderFactory(accountDatabaseProvider, 6);
        ProviderFactory secondFactory = new ProviderFactory(ServiceFactory, 10);
        ProviderDelegate thirdDelegate = new ProviderDelegate(appComponent, 8);
        ProviderDelegate userProfileProvider = new ProviderDelegate(appComponent, 13);
        // firstProvider receives secondFactory and thirdDelegate; secondProvider below gets
        // combinedFactory instead and swaps the slots of userProfileProvider and secondFactory.
        firstProvider = new ServiceProvider(
                repositoryFactoryProvider,
                secondFactory,
                thirdDelegate,
                userProfileProvider,
                5
        );

        ProviderDelegate sourceDelegate = new ProviderDelegate(appComponent, 12);
        ProviderDelegate networkConnectivityProvider = new ProviderDelegate(appComponent, 11);
        app.about.ProviderFactory connectivityFactory = new app.about.ProviderFactory(sourceDelegate, networkConnectivityProvider, 2);
        app.about.ProviderFactory combinedFactory = new app.about.ProviderFactory(connectivityFactory, ServiceFactory, 3);
        this.secondProvider = new ServiceProvider(
                repositoryFactoryProvider,
                combinedFactory,
                userProfileProvider,
                secondFactory,
                6
        );

        // A LinkedHashMap keeps insertion order, login entry first, then the one-time-code entry.
        LinkedHashMap viewModels = Checks.newLinkedHashMap(2);
        // Each provider is checked before being stored, so the map never holds a null value.
        if (firstProvider == null) {
            throw new NullPointerException("provider");
        }
        viewModels.put(LoginViewModel.class, firstProvider);
        if (secondProvider == null) {
            throw new NullPointerException("provider");
        }
        viewModels.put(OtpViewModel.class, secondProvider);

        // DoubleCheck.provider memoizes, so the factory is built on the first get and that same
        // instance is returned afterward, even across threads.
        viewModelFactory = DoubleCheck.provider(ProviderFactory.create(new LazyMapProvider(viewModels)));

    }
}
