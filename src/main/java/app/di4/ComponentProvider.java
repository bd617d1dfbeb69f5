/*
 * Adapts one getter of a parent AppComponent into a javax.inject Provider, chosen by the index
 * given at construction. Each get() calls the parent again and null-checks the result, so nothing
 * is cached here.
 */
package app.di4;

import android.content.Context;

import app.di.components.AppDependencies;
import app.component.AppComponent;
import app.env.EnvUrlSet;
import app.session3.SessionMemoryStore;
import app.session3.SessionStorage;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import util.BundleFactory;

// Отдаёт зависимость родительского компонента по номеру
public final class ComponentProvider implements Provider {
    public ComponentProvider(AppDependencies dependencies, int index) {
        this.index = index;
        this.component = dependencies;
    }

    @Override
    public final Object get() {
        int i = index;
        AppComponent component = this.component;
        // Index 0 gives getContext, 1 isTestMode, 2 getLogger, 3 getClock and 4 getNetworkConfig;
        // any other value, such as 5 or -1, falls to getAccountStore.
        switch (i) {
            case 0:
                Context context = component.getContext();
                BundleFactory.checkNotNull(context);
                return context;
            case 1:
                // The flag is boxed because Provider.get returns Object.
                return Boolean.valueOf(component.isTestMode());
            case 2:
                EnvUrlSet logger = component.getLogger();
                BundleFactory.checkNotNull(logger);
                return logger;
            case 3:
                OkHttpClient clock = component.getClock();
                BundleFactory.checkNotNull(clock);
                return clock;
            case 4:
                SessionMemoryStore networkConfig = component.getNetworkConfig();
                BundleFactory.checkNotNull(networkConfig);
                return networkConfig;
            default:
                SessionStorage accountStore = component.getAccountStore();
                BundleFactory.checkNotNull(accountStore);
                return accountStore;
    }
    }


    public final int index;
    public final AppComponent component;
}
