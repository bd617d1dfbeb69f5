/*
 * Dagger factory that uses a fixed id to build one of many dependencies: card and profile use
 * cases, a context repository, parking session and subscription APIs, repositories and use cases,
 * and two view models. Each instance pairs one id with one provider. get() casts that provider's
 * value to the single argument the chosen type needs, so the provider must supply exactly that
 * type. The ids form chains: id 6 makes the SessionApi that id 5 takes, id 5 makes the repository
 * that ids 7 to 9 take, id 12 makes the SubscriptionApi for id 11, and id 11 makes the repository
 * for ids 13 to 16.
 */
package app.data;

import android.content.Context;

import app.help.NavigatorViewModel;
import app.member.ClearUseCase;
import app.member.ConfigUseCase;
import app.member.SaveUseCase;
import app.member.SyncUseCase;
import app.navigation.Navigator;
import app.sessions.ParkingSessionRepository;
import app.sessions.SessionApi;
import app.subscription.SubscriptionApi;
import app.subscription.SubscriptionRepository;
import app.support.SupportViewModel;
import app.ui.components.Checks;
import app.usecases.RepositoryHolder;

import appcontext.ContextRepository;

import bankcard.BankCardApiHolder;
import bankcard.ProfileFieldMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sessionusecases.GetClosedSessionsUseCase;
import sessionusecases.GetOpenSessionsUseCase;
import sessionusecases.GetSessionByIdUseCase;

public final class ServiceFactory implements Factory {
    /**
     * Chooses the branch in get(). It is fixed at construction.
     */
    public final int providerId;
    /**
     * Supplies the one argument each branch needs. Each get() call reads it once.
     */
    public final Provider dependencyProvider;

    public ServiceFactory(Provider provider, int providerId) {
        this.providerId = providerId;
        this.dependencyProvider = provider;
    }

    /**
     * Builds a new object on every call. This class keeps no instance between calls.
     */
    @Override
    public final Object get() {
        // Ids 0 to 16 are mapped explicitly, and any other id builds a SupportViewModel. A wrong
        // id then fails only with a ClassCastException if the provider value is not a Navigator.
        int id = this.providerId;
        Provider provider = this.dependencyProvider;
        switch (id) {
            case 0:
                return new ListUseCase((BankCardApiHolder) provider.get());
            case 1:
                return new CatalogUseCase((ProfileFieldMapper) provider.get());
            case 2:
                return new ArchiveUseCase((BankCardApiHolder) provider.get());
            case 3:
                return new ContextRepository((Context) provider.get());
            case 4:
                return new RepositoryHolder((ContextRepository) provider.get());
            case 5:
                return new ParkingSessionRepository((SessionApi) provider.get());
            case 6: {
                // Ids 6 and 12 read a Retrofit from the provider and have it generate the API
                // interface, instead of wrapping the provided value.
                Retrofit restClient = (Retrofit) provider.get();
                Checks.checkNotNull(restClient, "retrofit");
                SessionApi sessionApi = (SessionApi) restClient.create(SessionApi.class);
                // checkNotNullFromProvides rejects a null from create, so this binding does not
                // hand out null.
                Preconditions.checkNotNullFromProvides(sessionApi);
                return sessionApi;
            }
            case 7:
                return new GetClosedSessionsUseCase((ParkingSessionRepository) provider.get());
            case 8:
                return new GetOpenSessionsUseCase((ParkingSessionRepository) provider.get());
            case 9:
                return new GetSessionByIdUseCase((ParkingSessionRepository) provider.get());
            case 10:
                return new NavigatorViewModel((Navigator) provider.get());
            case 11:
                return new SubscriptionRepository((SubscriptionApi) provider.get());
            case 12: {
                Retrofit restClient = (Retrofit) provider.get();
                Checks.checkNotNull(restClient, "retrofit");
                SubscriptionApi subscriptionApi = (SubscriptionApi) restClient.create(SubscriptionApi.class);
                Preconditions.checkNotNullFromProvides(subscriptionApi);
                return subscriptionApi;
            }
            case 13:
                // This ConfigUseCase is the explicitly imported app.member type, which takes a
                // SubscriptionRepository. It is not the same-package app.data.ConfigUseCase, which
                // takes a BankCardApiHolder.
                return new ConfigUseCase((SubscriptionRepository) provider.get());
            case 14:
                return new SyncUseCase((SubscriptionRepository) provider.get());
            case 15:
                return new ClearUseCase((SubscriptionRepository) provider.get());
            case 16:
                return new SaveUseCase((SubscriptionRepository) provider.get());
            default:
                return new SupportViewModel((Navigator) provider.get());

        }
    }
}
