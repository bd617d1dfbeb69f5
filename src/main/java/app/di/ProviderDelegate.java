/*
 * Provider that hands out one dependency from an ExtendedAppComponent, chosen by the integer fixed
 * at construction. get() maps each id to a component getter, mostly through helper methods that
 * pass the value through Preconditions.checkNotNullFromComponent, which throws if the component
 * returned null. Nothing is cached, so every get() call reaches the component again. Several ids
 * share a target: for example 0, 14 and 18 all yield the Context, while 3, 7, 10, 17 and any
 * unlisted id yield the Navigator from getRi().
 */
package app.di;

import dagger.internal.Preconditions;
import android.content.Context;
import android.content.res.Resources;

import app.di4.ExtendedAppComponent;
import app.env.EnvUrlSet;
import app.navigation.Navigator;
import app.session3.SessionMemoryStore;
import app.session3.SessionStorage;

import javax.inject.Provider;

import okhttp3.OkHttpClient;


/** Supplies the component dependency selected by {@code switchId}. */
public final class ProviderDelegate implements Provider {
    public final ExtendedAppComponent component;
    /**
     * Selects the dependency in get(); values 0 to 18 have their own case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int switchId;

    public ProviderDelegate(ExtendedAppComponent component, int id) {
        this.switchId = id;
        this.component = component;
    }

    @Override
    public Object get() {
        // Other id groups: 1 and 15 give the EnvUrlSet, 2 and 16 the OkHttpClient, 4 and 11 the
        // SessionMemoryStore, 5 and 12 the SessionStorage; 6, 9 and 13 call their getters inline.
        switch(switchId) {
            case 0:
                return provideContext();
            case 1:
                return provideClient();
            case 2:
                return provideRepository();
            case 3:
                return provideLogger();
            case 4:
                return provideConfig();
            case 5:
                return provideStore();
            case 6: {
                Object settings = component.getSettings();
                Preconditions.checkNotNullFromComponent(settings);
                return settings;
            }
            case 7:
                return provideLogger();
            case 8:
                // Unlike the other cases, the flag (whether developer settings are available) is
                // returned without passing through checkNotNullFromComponent.
                return component.isNetworkAvailable();
            // Case 9 returns the getCache() value as a plain Object, null-checked like the other
            // cases.
            case 9: {
                Object analytics = component.getCache();
                Preconditions.checkNotNullFromComponent(analytics);
                return analytics;
            }
            case 10:
                return provideLogger();
            case 11:
                return provideConfig();
            case 12:
                return provideStore();
            case 13: {
                Resources resources = component.getResources();
                Preconditions.checkNotNullFromComponent(resources);
                return resources;
            }
            case 14:
                return provideContext();
            case 15:
                return provideClient();
            case 16:
                return provideRepository();
            case 17:
                return provideLogger();
            case 18:
                return provideContext();
            default:
                return provideLogger();
        }
    }

    public final Navigator provideLogger() {
        return switch(switchId) {
            // Both arms make the same getRi() call, so the result does not depend on switchId; the
            // arms differ only in which ids they name.
            case 3, 7, 10, 17-> {
                Navigator value = component.getRi();
                Preconditions.checkNotNullFromComponent(value);
                yield value;
            }
            default -> {
                Navigator value = component.getRi();
                Preconditions.checkNotNullFromComponent(value);
                yield value;
            }
        };
    }

    public final Context provideContext() {
        switch(switchId) {
            // As in provideLogger, every id gets the same component.getContext() value.
            case 0, 14, 18: {
                Context context = component.getContext();
                Preconditions.checkNotNullFromComponent(context);
                return context;
            }
            default: {
                Context context = component.getContext();
                Preconditions.checkNotNullFromComponent(context);
                return context;
            }
        }
    }

    public final EnvUrlSet provideClient() {
        switch (switchId) {
            // Returns getLogger() typed as EnvUrlSet; id 1 and the default arm behave the same.
            case 1: {
                EnvUrlSet value = component.getLogger();
                Preconditions.checkNotNullFromComponent(value);
                return value;
            }
            default: {
                EnvUrlSet value = component.getLogger();
                Preconditions.checkNotNullFromComponent(value);
                return value;
            }
        }
    }

    public final OkHttpClient provideRepository() {
        switch (switchId) {
            case 2: {
                // Returns getClock() typed as OkHttpClient; id 2 and the default arm behave the
                // same.
                OkHttpClient value = component.getClock();
                Preconditions.checkNotNullFromComponent(value);
                return value;
            }
            default: {
                OkHttpClient value = component.getClock();
                Preconditions.checkNotNullFromComponent(value);
                return value;
            }
        }
    }

    /**
     * The only helper without a switch; ids 4 and 11 reach it.
     */
    public final SessionMemoryStore provideConfig() {
        SessionMemoryStore value = component.getNetworkConfig();
        Preconditions.checkNotNullFromComponent(value);
        return value;
    }

    public final SessionStorage provideStore() {
        switch (switchId) {
            case 5: {
                // Returns getAccountStore() as SessionStorage for ids 5 and 12 alike.
                SessionStorage value = component.getAccountStore();
                Preconditions.checkNotNullFromComponent(value);
                return value;
            }
            default: {
                SessionStorage value = component.getAccountStore();

                Preconditions.checkNotNullFromComponent(value);
                return value;
            }
        }
    }
}
