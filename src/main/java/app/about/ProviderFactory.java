/*
 * A single Factory class serves many bindings: the int type chosen at construction decides which
 * object get() builds, and the two Providers supply that object's two constructor arguments in a
 * type-specific order. Each call to get() reads both providers again and builds a new object.
 * Types 2 and 8 share createSessionRepository, which switches on type a second time to decide
 * argument order. Type 4 also registers the flag provider it builds in the shared
 * FeatureFlags.providers list, but only while that list is empty.
 */
package app.about;

import android.content.Context;
import android.content.res.Resources;

import app.auth.AuthErrorParsers;
import app.domain.GetParkingAreaSubscriptionsApi;
import app.env.EnvUrlSet;
import app.featureflags.DebugFeatureFlags;
import app.featureflags.ReleaseFeatureFlags;
import app.flags.FeatureStore;
import app.location.LocationSources;
import app.login2.LoginUseCase;
import app.notification.FcmApi;
import app.notification.FcmRepository;
import app.notification.TokenSource;
import app.pages.ClosedSessionDetailsViewModel;
import app.pdf.PdfViewerViewModel;
import app.qrscan.ScanQrViewModel;
import app.session3.SessionMemoryStore;
import app.session3.SessionRepository;
import app.session3.SessionStorage;
import app.startup2.MessageInterface;
import app.ui.components.Checks;
import app.usecase2.SubscriptionUseCase;
import app.usecases.RepositoryHolder;
import app.webview.PromotionViewModel;

import area.AreaSubscriptionsViewModel;

import dagger.internal.Factory;

import discount.DiscountInfoUseCase;

import familygroup2.FamilyGroupViewModel;

import feature.flags.FeatureFlagProvider;
import feature.flags.FeatureFlags;
import feature.flags.FixedFeatureFlags;
import feature.flags.PersistentFeatureFlags;

import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import sources.AndroidLocationSource;
import sources.DefaultLocationSource;

import app.navigation.Navigator;

import app.promotion.SendPromotionMetricsUseCase;

public final class ProviderFactory implements Factory {
    /**
     * Picks the binding. Values 0, 2 to 4 and 6 to 14 have their own case, and 1 and 5 also fall
     * to the default, which builds AreaSubscriptionsViewModel.
     */
    public final int type;
    /**
     * Supplies the first constructor argument for the chosen type. A provider that yields another
     * type makes the cast in get() throw ClassCastException.
     */
    public final Provider firstProvider;
    /**
     * Supplies the second constructor argument, under the same casting rule as firstProvider.
     */
    public final Provider secondProvider;

    /**
     * The selector comes last in the parameter list, after both providers.
     */
    public ProviderFactory(Provider provider, Provider provider2, int i) {
        this.type = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    // Type 2 receives the storage first and the memory store second; the other binding the reverse.
    public final SessionRepository createSessionRepository() {
        switch (this.type) {
            case 2:
                // Storage is read first here, but SessionRepository still takes the memory store
                // as its first argument.
                SessionStorage storage = (SessionStorage) this.firstProvider.get();
                SessionMemoryStore memoryStore = (SessionMemoryStore) this.secondProvider.get();
                return new SessionRepository(memoryStore, storage);
            default:
                SessionMemoryStore memorySource = (SessionMemoryStore) this.firstProvider.get();
                SessionStorage storageSource = (SessionStorage) this.secondProvider.get();
                // Only this branch checks its inputs for null, so a null from either provider is
                // caught before the repository is built.
                Checks.checkNotNullParameter(memorySource, "memorySource");
                Checks.checkNotNullParameter(storageSource, "storageSource");
                return new SessionRepository(memorySource, storageSource);
        }
    }

    /**
     * Builds a new instance on every call and caches nothing. Types 2 and 8 both yield a
     * SessionRepository, but read their providers in opposite order. Any type outside 0 to 14
     * falls through to AreaSubscriptionsViewModel.
     */
    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return new AboutViewModel((Navigator) this.firstProvider.get(), (Resources) this.secondProvider.get());
            case 2:
                return createSessionRepository();
            case 3:
                return new LoginUseCase((SessionRepository) this.firstProvider.get(), (AuthErrorParsers) this.secondProvider.get());
            case 4:
                Context context2 = (Context) this.firstProvider.get();
                // Unboxing a null Boolean throws NullPointerException here, before the context
                // check below runs.
                boolean booleanValue = ((Boolean) this.secondProvider.get()).booleanValue();
                Checks.checkNotNullParameter(context2, "context");
                FeatureFlagProvider featureFlagProvider;
                // True builds PersistentFeatureFlags over the context with both the debug and
                // release stores. False builds FixedFeatureFlags over the debug store only.
                if (booleanValue) {
                    featureFlagProvider = new PersistentFeatureFlags(context2, CollectionsKt.listOf(new FeatureStore[]{DebugFeatureFlags.instance, ReleaseFeatureFlags.instance}));
                } else {
                    featureFlagProvider = new FixedFeatureFlags(CollectionsKt.listOf(DebugFeatureFlags.instance));
                }
                CopyOnWriteArrayList providers = FeatureFlags.providers;
                // Only the first built provider is registered. A later call still returns a new
                // provider, but it is not added to the shared list.
                if (providers.isEmpty()) {
                    CollectionsKt.addAll(providers, new FeatureFlagProvider[]{featureFlagProvider});
                }
                return featureFlagProvider;
            case 6:
                return new FamilyGroupViewModel((SubscriptionUseCase) this.firstProvider.get(), (Navigator) this.secondProvider.get());
            case 7:
                OkHttpClient httpClient = (OkHttpClient) this.firstProvider.get();
                EnvUrlSet envUrlSet = (EnvUrlSet) this.secondProvider.get();
                Checks.checkNotNullParameter(httpClient, "okHttpClient");
                Checks.checkNotNullParameter(envUrlSet, "envUrlSet");
                // Each call builds a new Retrofit instance whose base URL comes from envUrlSet.
                Retrofit.Builder serviceBuilder = new Retrofit.Builder();
                serviceBuilder.baseUrl(envUrlSet.baseUrl);
                // newBuilder derives a client that shares the injected client's connection pool
                // and dispatcher. No settings are changed before build, so it behaves like the
                // injected client.
                OkHttpClient.Builder httpClientConfig = httpClient.newBuilder();
                serviceBuilder.client(httpClientConfig.build());
                // Request and response bodies are converted with Moshi's default converter.
                MoshiConverterFactory create = MoshiConverterFactory.create();
                serviceBuilder.addConverterFactory(create);
                return serviceBuilder.build();
            case 8:
                // Goes to the default branch of createSessionRepository, so here the first
                // provider must give the memory store and the second the storage.
                return createSessionRepository();
            case 9:
                return new PromotionViewModel((Navigator) this.firstProvider.get(), (SendPromotionMetricsUseCase) this.secondProvider.get());
            case 10:
                return new FcmRepository((FcmApi) this.firstProvider.get(), (TokenSource) this.secondProvider.get());
            case 11:
                return new LocationSources((AndroidLocationSource) this.firstProvider.get(), (DefaultLocationSource) this.secondProvider.get());
            case 12:
                return new PdfViewerViewModel((Navigator) this.firstProvider.get(), (RepositoryHolder) this.secondProvider.get());
            case 13:
                return new ClosedSessionDetailsViewModel((MessageInterface) this.firstProvider.get(), (Navigator) this.secondProvider.get());
            case 14:
                return new ScanQrViewModel((Navigator) this.firstProvider.get(), (DiscountInfoUseCase) this.secondProvider.get());
            // Reached for 1, 5 and any value above 14 or below 0.
            default:
                return new AreaSubscriptionsViewModel((Navigator) this.firstProvider.get(), (GetParkingAreaSubscriptionsApi) this.secondProvider.get());

        }
    }
}
