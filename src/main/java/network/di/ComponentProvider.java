/*
 * Serves many dependencies from one HttpComponent through a single Provider class, with the
 * integer kind deciding which dependency get returns. get sends each kind to a shared helper (core
 * component, session component, Retrofit, navigator, serializer), to a direct call on the
 * component, or to code that builds a new object. Every path casts the component to
 * HttpComponentImpl, so any other HttpComponent implementation makes get throw ClassCastException.
 * Nothing is cached here: each get call reaches the component again or builds fresh instances.
 */
package network.di;

import dagger.internal.Preconditions;
import android.content.Context;

import account.ApiD;

import app.component.AppComponent;
import app.data.DataSourceUseCase;
import app.di.HttpComponent;
import app.di.HttpComponentImpl;
import app.di2.ServiceProvider;
import app.domain.GetParkingAreaSubscriptionsApi;
import app.navigation.Navigator;
import app.notification.FcmApi;
import app.notification.FcmRepository;
import app.notification.FcmTokenStore;
import app.notification.TokenSource;
import app.session3.SessionMemoryStore;
import app.session3.SessionRepository;
import app.session3.SessionStorage;
import app.startup2.MessageInterface;
import app.subscription.SubscriptionRepository;
import app.usecases.GetMySubscriptionsUseCase;

import javax.inject.Provider;

import retrofit2.Retrofit;

import session.ui.SessionClearer;


public final class ComponentProvider implements Provider {
    /**
     * Must be an HttpComponentImpl at runtime; the declared interface type is not enough for any
     * path.
     */
    public final HttpComponent component;
    /**
     * Fixed at construction; NetworkModuleGraph uses kinds 0 to 4.
     */
    public final int kind;

    /**
     * Argument order differs from field order: the component comes first, the kind second.
     */
    public ComponentProvider(HttpComponent httpComponent, int i) {
        this.kind = i;
        this.component = httpComponent;
    }

    public final ApiD provideCoreComponent() {
        int i = this.kind;
        HttpComponent httpComponent = this.component;
        // All three branches make the same call, so the returned core component does not depend on
        // kind; the cases only name the kinds that get routes here.
        switch (i) {
            case 0:
                return ((HttpComponentImpl) httpComponent).coreComponent();
            case 11:
                return ((HttpComponentImpl) httpComponent).coreComponent();
            default:
                return ((HttpComponentImpl) httpComponent).coreComponent();
        }
    }

    public final DataSourceUseCase provideSessionComponent() {
        int i = this.kind;
        HttpComponent httpComponent = this.component;
        // As in provideCoreComponent, every branch returns the same session component.
        switch (i) {
            case 12:
                return ((HttpComponentImpl) httpComponent).sessionComponent();
            case 23:
                return ((HttpComponentImpl) httpComponent).sessionComponent();
            default:
                return ((HttpComponentImpl) httpComponent).sessionComponent();
        }
    }

    /**
     * The same call is made in all six branches, and each one null-checks the result before
     * returning it.
     */
    public final Retrofit provideRetrofit() {
        int i = this.kind;
        HttpComponent httpComponent = this.component;
        switch (i) {
            case 3:
                Retrofit retrofit = ((HttpComponentImpl) httpComponent).retrofit();
                // Throws NullPointerException if the component yields no Retrofit, so callers of
                // get never receive a null Retrofit.
                Preconditions.checkNotNullFromComponent(retrofit);
                return retrofit;
            case 7:
                Retrofit retrofit2 = ((HttpComponentImpl) httpComponent).retrofit();
                Preconditions.checkNotNullFromComponent(retrofit2);
                return retrofit2;
            case 14:
                Retrofit retrofit3 = ((HttpComponentImpl) httpComponent).retrofit();
                Preconditions.checkNotNullFromComponent(retrofit3);
                return retrofit3;
            case 17:
                Retrofit retrofit4 = ((HttpComponentImpl) httpComponent).retrofit();
                Preconditions.checkNotNullFromComponent(retrofit4);
                return retrofit4;
            case 22:
                Retrofit retrofit5 = ((HttpComponentImpl) httpComponent).retrofit();
                Preconditions.checkNotNullFromComponent(retrofit5);
                return retrofit5;
            default:
                Retrofit retrofit6 = ((HttpComponentImpl) httpComponent).retrofit();
                Preconditions.checkNotNullFromComponent(retrofit6);
                return retrofit6;
        }
    }

    public final Navigator provideClientSession() {
        int i = this.kind;
        HttpComponent httpComponent = this.component;
        // Seven identical branches: kind only affects which case matches, not the navigator
        // returned.
        switch (i) {
            case 2:
                return ((HttpComponentImpl) httpComponent).navigator();
            case 6:
                return ((HttpComponentImpl) httpComponent).navigator();
            case 13:
                return ((HttpComponentImpl) httpComponent).navigator();
            case 16:
                return ((HttpComponentImpl) httpComponent).navigator();
            case 21:
                return ((HttpComponentImpl) httpComponent).navigator();
            case 24:
                return ((HttpComponentImpl) httpComponent).navigator();
            default:
                return ((HttpComponentImpl) httpComponent).navigator();
        }
    }

    public final MessageInterface provideSerializer() {
        int i = this.kind;
        HttpComponent httpComponent = this.component;
        // The serializer is the component's messageInterface whichever of the three branches runs.
        switch (i) {
            case 5:
                return ((HttpComponentImpl) httpComponent).messageInterface();
            case 20:
                return ((HttpComponentImpl) httpComponent).messageInterface();
            default:
                return ((HttpComponentImpl) httpComponent).messageInterface();
        }
    }

    /**
     * Reads kind and component once; each case either delegates or returns, so no case falls
     * through.
     */
    @Override
    public final Object get() {
        int i = this.kind;
        HttpComponent httpComponent = this.component;
        // Several kinds share one dependency. Core component: 0, 11, 15. Retrofit: 3, 7, 14, 17,
        // 22, 25. Session component: 12, 23, 27. Serializer: 5, 20, 28. Navigator: 2, 6, 13, 16,
        // 21, 24, and any other value.

        switch (i) {
            case 0:
                return provideCoreComponent();
            case 1:
                // Kind 1 builds a SessionClearer by hand from the app component's parts instead of
                // taking one from the component.
                HttpComponentImpl componentImpl = (HttpComponentImpl) httpComponent;
                AppComponent appComponent = componentImpl.appComponent;
                SessionStorage sessionStorage = appComponent.getAccountStore();
                // Each dependency is null-checked as soon as it is fetched, so a missing store,
                // config or context throws NullPointerException before any repository is built.
                Preconditions.checkNotNullFromComponent(sessionStorage);
                SessionMemoryStore sessionMemoryStore = appComponent.getNetworkConfig();
                Preconditions.checkNotNullFromComponent(sessionMemoryStore);
                SessionRepository sessionRepository = new SessionRepository(sessionMemoryStore, sessionStorage);
                // The FCM API is built from a Retrofit taken from the component's own
                // retrofitProvider, not through provideRetrofit, so that helper's null check does
                // not apply on this path.
                FcmApi fcmApi = ServiceProvider.provideApi((Retrofit) componentImpl.retrofitProvider.get());
                Context context = appComponent.getContext();
                Preconditions.checkNotNullFromComponent(context);
                // The token chain wraps the context in FcmTokenStore, then TokenSource, then
                // FcmRepository; a new chain and a new SessionClearer are built on every get.
                return new SessionClearer(sessionRepository, new FcmRepository(fcmApi, new TokenSource(new FcmTokenStore(context))));
            case 2:
                return provideClientSession();
            case 3:
                return provideRetrofit();
            case 4:
                // Kinds 4 and 8 both return the component's resources directly, without a null
                // check.
                return ((HttpComponentImpl) httpComponent).resources();
            case 5:
                return provideSerializer();
            case 6:
                return provideClientSession();
            case 7:
                return provideRetrofit();
            case 8:
                return ((HttpComponentImpl) httpComponent).resources();
            case 10:
                // Kinds 10 and 18 wrap the same subscription repository in different use cases,
                // each created anew per call.
                SubscriptionRepository subscriptionRepository = ((HttpComponentImpl) httpComponent).subscriptionRepository();
                return new GetMySubscriptionsUseCase(subscriptionRepository);
            case 11:
                return provideCoreComponent();
            case 12:
                return provideSessionComponent();
            case 13:
                return provideClientSession();
            case 14:
                return provideRetrofit();
            case 15:
                return provideCoreComponent();
            case 16:
                return provideClientSession();
            case 17:
                return provideRetrofit();
            case 18:
                SubscriptionRepository subscriptionRepository2 = ((HttpComponentImpl) httpComponent).subscriptionRepository();
                return new GetParkingAreaSubscriptionsApi(subscriptionRepository2);
            case 20:
                return provideSerializer();
            case 21:
                return provideClientSession();
            case 22:
                return provideRetrofit();
            case 23:
                return provideSessionComponent();
            case 24:
                return provideClientSession();
            case 25:
                return provideRetrofit();
            case 27:
                return provideSessionComponent();
            case 28:
                return provideSerializer();
            // Kinds 9, 19 and 26 have no case of their own, so they reach this branch and return
            // the navigator.
            default:
                return provideClientSession();
        }
    }
}
