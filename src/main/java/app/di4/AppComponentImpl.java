/*
 * Builds a dependency graph on top of a parent AppComponent and exposes both the parent's values
 * and the objects this graph creates. The constructor wires providers in dependency order.
 * ComponentProvider adapters pull parent values by index, intermediate factories chain onto them,
 * and DoubleCheck wrappers keep one instance wherever an object is shared. It ends by mapping two
 * ViewModel classes to their factories and caching the resulting lookup in viewModelFactory.
 * Pass-through getters re-read the parent on every call and null-check the value, while the other
 * getters read the cached providers.
 */
package app.di4;

import android.content.Context;
import android.content.res.Resources;

import app.account.ProviderFactory;
import app.auth.AuthApi;
import app.component.AppComponent;
import app.di.components.AppDependencies;
import app.di2.ServiceProvider;
import app.env.EnvUrlSet;
import app.injection2.LazyMapProvider;
import app.navigation.Navigator;
import app.session3.SessionMemoryStore;
import app.session3.SessionStorage;
import app.startup.VersionChecker;
import app.startup2.EventChannelHolder;
import app.startup2.MessageInterface;
import app.startup2.UpdateViewModel;
import app.ui.components.Checks;
import app.updateversion.UpdateVersionViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import feature.flags.FeatureFlagProvider;

import javax.inject.Provider;

import navigation.ScreenFactory;

import okhttp3.OkHttpClient;

import util.BundleFactory;

import java.util.LinkedHashMap;

public final class AppComponentImpl implements ExtendedAppComponent {

    /**
     * The AppDependencies argument is stored as the AppComponent parent, so every pass-through
     * getter and every ComponentProvider below reads from the same object.
     */
    public AppComponentImpl(AppDependencies dependencies) {
        parent = dependencies;
        // DoubleCheck keeps the first Navigator it creates, so the SMS-request provider and both
        // ViewModel factories below receive one shared instance through riProvider.
        riProvider = DoubleCheck.provider((Factory) Navigator::new);
        // Index 3 makes ComponentProvider call getClock and index 2 makes it call getLogger, so
        // these two feed the OkHttpClient and EnvUrlSet into the repository factory.
        ComponentProvider clockProvider = new ComponentProvider(dependencies, 3);
        ComponentProvider loggerProvider = new ComponentProvider(dependencies, 2);
        // statsProvider and networkProvider both build on repositoryProvider, and caching it with
        // DoubleCheck lets both read the same object.
        repositoryProvider = DoubleCheck.provider(new app.about.ProviderFactory(clockProvider, loggerProvider, 7));
        statsProvider = DoubleCheck.provider(new ProviderFactory(repositoryProvider, 28));
        // Index 0 resolves to the parent's Context; the adapter is not cached, so each get() asks
        // the parent again.
        componentProvider = new ComponentProvider(dependencies, 0);
        analyticsProvider = DoubleCheck.provider(new ProviderFactory(componentProvider, 27));
        settingsProvider = DoubleCheck.provider((Factory) EventChannelHolder::new);
        networkProvider = DoubleCheck.provider(new ProviderFactory(repositoryProvider, 26));
        ProviderFactory networkPageFactory = new ProviderFactory(networkProvider, 25);
        // pageProvider is not wrapped in DoubleCheck.provider, unlike the network provider it builds
        // on.
        pageProvider = new ProviderFactory(networkPageFactory, 29);
        // Index 4 resolves to getNetworkConfig, and index 5 falls to ComponentProvider's default
        // branch, getAccountStore.
        ComponentProvider networkConfig = new ComponentProvider(dependencies, 4);
        ComponentProvider accountStore = new ComponentProvider(dependencies, 5);
        sessionProvider = DoubleCheck.provider(new app.about.ProviderFactory(networkConfig, accountStore, 8));
        ProviderFactory sessionFactory = new ProviderFactory(sessionProvider, 9);
        ServiceProvider contextService = new ServiceProvider(componentProvider, 14);
        ServiceProvider contextServiceWrapper = new ServiceProvider(contextService, 12);
        ServiceProvider requestService = new ServiceProvider(contextServiceWrapper, 15);
        app.account2.DependencyProvider requestSmsProvider = new app.account2.DependencyProvider(riProvider, sessionFactory, requestService, 5);
        // Index 1 yields the parent's test-mode flag boxed as a Boolean.
        ComponentProvider testModeProvider = new ComponentProvider(dependencies, 1);
        // VersionChecker::new is passed as a bare Factory, so each get() on it constructs a new
        // VersionChecker, unlike the DoubleCheck-wrapped providers.
        mapProvider = new app.startup2.ProviderFactory(riProvider, pageProvider, (Factory) VersionChecker::new, requestSmsProvider, testModeProvider, settingsProvider, 0);
        bindingProvider = new auth.verifyphone.ServiceProvider(riProvider, requestSmsProvider, pageProvider, (Factory) VersionChecker::new, 7);
        // Фабрики ViewModel по их классам
        LinkedHashMap map = Checks.newLinkedHashMap(2);
        app.startup2.ProviderFactory updateFactory = mapProvider;
        if (updateFactory == null) {
            throw new NullPointerException("provider");
        }
        map.put(UpdateViewModel.class, updateFactory);
        auth.verifyphone.ServiceProvider updateVersionFactory = bindingProvider;
        if (updateVersionFactory == null) {
            throw new NullPointerException("provider");
        }
        map.put(UpdateVersionViewModel.class, updateVersionFactory);
        LazyMapProvider lazyProvider = new LazyMapProvider(map);
        // DoubleCheck caches the lookup built from this map, so every viewModelFactory.get()
        // returns the same object.
        viewModelFactory = DoubleCheck.provider(ProviderFactory.create(lazyProvider));
    }

    @Override
    public final MessageInterface getSettings() {
        // Returns the single EventChannelHolder created on the first call, typed as
        // MessageInterface.
        return (MessageInterface) settingsProvider.get();
    }

    @Override
    public final Context getContext() {
        // The parent is read on every call, and BundleFactory.checkNotNull runs before the Context
        // is returned.
        Context context = parent.getContext();
        BundleFactory.checkNotNull(context);
        return context;
    }

    @Override
    public final boolean isTestMode() {
        // The value is a primitive boolean, so it is forwarded with no null check.
        return parent.isTestMode();
    }

    @Override
    public final FeatureFlagProvider getPreferences() {
        FeatureFlagProvider preferences = parent.getPreferences();
        BundleFactory.checkNotNull(preferences);
        return preferences;
    }

    @Override
    public final Resources getResources() {
        Resources resources = parent.getResources();
        BundleFactory.checkNotNull(resources);
        return resources;
    }

    @Override
    public final Navigator getRi() {
        return (Navigator) riProvider.get();
    }

    @Override
    public final boolean isNetworkAvailable() {
        return parent.isNetworkAvailable();
    }

    @Override
    public final SessionMemoryStore getNetworkConfig() {
        SessionMemoryStore networkConfig = parent.getNetworkConfig();
        BundleFactory.checkNotNull(networkConfig);
        return networkConfig;
    }

    @Override
    public final ScreenFactory getAnalytics() {
        return (ScreenFactory) analyticsProvider.get();
    }

    @Override
    public final SessionStorage getAccountStore() {
        SessionStorage accountStore = parent.getAccountStore();
        BundleFactory.checkNotNull(accountStore);
        return accountStore;
    }

    /**
     * The AuthApi comes from statsProvider, which draws on the same cached repository as
     * networkProvider.
     */
    @Override
    public final AuthApi getCache() {
        return (AuthApi) statsProvider.get();
    }

    @Override
    public final OkHttpClient getClock() {
        OkHttpClient clock = parent.getClock();

        BundleFactory.checkNotNull(clock);
        return clock;
    }

    @Override
    public final EnvUrlSet getLogger() {
        EnvUrlSet logger = parent.getLogger();
        BundleFactory.checkNotNull(logger);
        return logger;
    }

    /**
     * Every field except parent is public and non-final; the constructor assigns each one once and
     * the getters read them afterwards.
     */
    public Provider analyticsProvider;
    public ComponentProvider componentProvider;
    public Provider riProvider;
    public final AppComponent parent;
    public auth.verifyphone.ServiceProvider bindingProvider;
    public Provider repositoryProvider;
    public app.startup2.ProviderFactory mapProvider;
    public Provider viewModelFactory;
    public Provider settingsProvider;
    public ProviderFactory pageProvider;
    public Provider statsProvider;
    public Provider sessionProvider;
    public Provider networkProvider;
}
