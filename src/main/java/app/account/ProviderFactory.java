/*
 * Builds one kind of object per instance as a Dagger Factory: the switchIndex fixed at
 * construction selects a branch in get(), which takes a single value from the wrapped Provider,
 * casts it to the type that branch needs and builds or looks up the result. Most branches wrap
 * that value in a holder, use case, repository or view model. A few do real work: opening
 * SharedPreferences, creating Retrofit services, or choosing an EnvUrlSet from feature-flag data.
 * Every call to get() repeats the work, so nothing is cached here.
 */
package app.account;

import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

import app.auth.AuthApi;
import app.auth.AuthErrorParsers;
import app.auth.AuthInterceptor;
import app.env.EnvUrlRegistry;
import app.env.EnvUrlSet;
import app.env.FeatureEntry;
import app.factory.ContextScreenFactory;
import app.familygroup.FamilyGroupApi;
import app.familygroup.FamilyGroupRepository;
import app.familygroup.InvitationTokenService;
import app.flags.FeatureType;
import app.help.NavigatorViewModel;
import app.login2.AuthStorage;
import app.login2.AuthUseCase;
import app.login2.SessionHolder;
import app.session3.PreferencesSessionStorage;
import app.session3.SessionRepository;
import app.startup.SettingsRepositoryHolder;
import app.usecase2.CarUseCase;
import app.usecase2.FamilyGroupUseCase;
import app.usecase2.NotificationUseCase;
import app.usecase2.ParkingSessionUseCase;
import app.usecase2.PaymentUseCase;
import app.usecase2.ProfileUseCase;
import app.usecase2.SubscriptionUseCase;
import app.usecase2.TokenUseCase;
import app.version.ApiHolder;
import app.version.VersionsApi;
import app.navigation.Navigator;
import app.viewmodel.ViewModelFactory;
import com.callavo.feature_flags.core.entity.FeatureData;
import dagger.internal.Factory;
import familygroup.model.DeleteMemberUseCase;
import feature.flags.FeatureFlagProvider;
import feature.flags.FeatureFlags;
import javax.inject.Provider;
import kotlin.collections.CollectionsKt;
import retrofit2.Retrofit;
import usecase.SaveAccountDataUseCase;
import usecase.VerifyPhoneUseCase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProviderFactory implements Factory {
    /**
     * Picks the branch in get(); it is final, so one instance always yields the same type.
     */
    public final int switchIndex;
    /**
     * The one upstream Provider every branch reads; its value must match the cast of the chosen
     * branch, or get() fails with ClassCastException.
     */
    public final Provider dependencies;

    public ProviderFactory(Provider dependencies, int switchIndex) {
        this.switchIndex = switchIndex;
        this.dependencies = dependencies;
    }

    /**
     * Always uses index 12, so the returned factory wraps the provided Map in a ViewModelFactory.
     */
    public static ProviderFactory create(Provider mapProvider) {
        return new ProviderFactory(mapProvider, 12);
    }

    @Override
    public final Object get() {
        int switchValue = switchIndex;
        Provider dependenciesVal = dependencies;
        // Indices 3 and 4 have no case of their own, so like every other unlisted value they reach
        // the default branch.
        switch (switchValue) {
            case 0:
                AccountApi accountApi = (AccountApi) dependenciesVal.get();
                return new AccountApiHolder(accountApi);
            case 1:
                AccountApiHolder account = (AccountApiHolder) dependenciesVal.get();
                return new SaveAccountDataUseCase(account);
            case 2:
                AccountApiHolder holder = (AccountApiHolder) dependenciesVal.get();
                return new VerifyPhoneUseCase(holder);
            case 5:
                SessionRepository sessionRepo = (SessionRepository) dependenciesVal.get();
                return new AuthInterceptor(sessionRepo);
            case 6:
                AuthApi authDataSource = (AuthApi) dependenciesVal.get();
                return new AuthErrorParsers(authDataSource);
            case 7:
                AuthStorage service = (AuthStorage) dependenciesVal.get();
                return new PreferencesSessionStorage(service);
            case 8:
                Context appContext = (Context) dependenciesVal.get();
                return new AuthStorage(appContext);
            case 9:
                SessionRepository sessionRepository = (SessionRepository) dependenciesVal.get();
                return new SessionHolder(sessionRepository);
            case 10:
                AuthErrorParsers parsers = (AuthErrorParsers) dependenciesVal.get();
                return new AuthUseCase(parsers);
            case 11:
                Navigator navigator = (Navigator) dependenciesVal.get();
                return new NavigatorViewModel(navigator);
            case 12:
                Map data = (Map) dependenciesVal.get();
                return new ViewModelFactory(data);
            case 13:
                Context context = (Context) dependenciesVal.get();
                Intrinsics.checkNotNullParameter(context, "context");
                // Mode 0 is Context.MODE_PRIVATE, so the preferences named portal_prefs are
                // private to the app.
                SharedPreferences portalPrefs = context.getSharedPreferences("portal_prefs", 0);
                Intrinsics.checkNotNullExpressionValue(portalPrefs, "getSharedPreferences(...)");
                return portalPrefs;
            case 14:
                FeatureFlagProvider provider = (FeatureFlagProvider) dependenciesVal.get();
                Intrinsics.checkNotNullParameter(provider, "provider");
                CopyOnWriteArrayList providers = FeatureFlags.providers;
                // The given provider is added to the shared FeatureFlags.providers list only while
                // that list is empty. After the first registration, later calls leave the list
                // unchanged and read whatever providers are already in it.
                if (providers.isEmpty()) {
                    CollectionsKt.addAll(providers, new FeatureFlagProvider[]{provider});
                }
                // A snapshot of the registry entries; the flag value read below is an index into
                // this list.
                List envUrlSets = CollectionsKt.toList(EnvUrlRegistry.entries);
                FeatureEntry featureEntryEnvUrlSet = FeatureEntry.EnvUrlSet;
                Intrinsics.checkNotNullParameter(featureEntryEnvUrlSet, "feature");
                // Only providers that report the EnvUrlSet feature are candidates.
                ArrayList matchingProviders = new ArrayList<>();
                for (Object candidate : providers) {
                    if (((FeatureFlagProvider) candidate).hasFeature(featureEntryEnvUrlSet)) {
                        matchingProviders.add(candidate);
                    }
                }
                // Pick the matching provider with the highest version
                Iterator providerIterator = matchingProviders.iterator();
                Object bestProvider;
                // With no candidate, bestProvider stays null, which later means index 0.
                if (!providerIterator.hasNext()) {
                    bestProvider = null;
                } else {
                    bestProvider = providerIterator.next();
                    if (providerIterator.hasNext()) {
                        int bestVersion = ((FeatureFlagProvider) bestProvider).getVersion();
                        do {
                            Object nextProvider = providerIterator.next();
                            int nextVersion = ((FeatureFlagProvider) nextProvider).getVersion();
                            // The strict comparison keeps the earlier provider on a tie: versions
                            // 1, 3, 3 pick the first provider with version 3.
                            if (bestVersion < nextVersion) {
                                bestProvider = nextProvider;
                                bestVersion = nextVersion;
                            }
                        } while (providerIterator.hasNext());
                    }
                }
                FeatureFlagProvider flagProvider = (FeatureFlagProvider) bestProvider;
                FeatureData featureData = flagProvider != null ? flagProvider.getFeatureData(featureEntryEnvUrlSet) : null;
                Integer safeContainerIndex = null;
                int envIndex = 0;

                // Without feature data the default index 0 is used, which selects the first
                // registry entry.
                if (featureData != null) {
                    FeatureType expectedType = FeatureType.INTEGER_VALUE_FLAG;
                    FeatureType type = featureData.type;
                    // The flag must be an integer flag; any other type throws
                    // IllegalArgumentException rather than falling back to index 0.
                    if (type != expectedType) {
                        throw new IllegalArgumentException(h.d_2.j("Attempt to cast value with type [", type.name(),
                                "] to int-value!"));
                    }
                    String rawIndex = featureData.value;
                    // A null value keeps index 0; a non-numeric value makes parseInt throw
                    // NumberFormatException.
                    if (rawIndex != null) {
                        safeContainerIndex = Integer.parseInt(rawIndex);
                    }
                    if (safeContainerIndex != null) {
                        envIndex = safeContainerIndex;
                    }
                }

                // Example: a value of "2" selects the third registry entry; a negative index or
                // one past the end throws IndexOutOfBoundsException.
                final EnvUrlSet safeContainer = (EnvUrlSet) envUrlSets.get(envIndex);
                Preconditions.checkNotNullFromProvides(safeContainer);
                return safeContainer;
            case 15:
                FamilyGroupApi api = (FamilyGroupApi) dependenciesVal.get();
                return new FamilyGroupRepository(api);
            case 16:
                FamilyGroupRepository repo2 = (FamilyGroupRepository) dependenciesVal.get();
                return new CarUseCase(repo2);
            case 17:
                InvitationTokenService repoNative = (InvitationTokenService) dependenciesVal.get();
                return new TokenUseCase(repoNative);
            case 18:
                FamilyGroupRepository input = (FamilyGroupRepository) dependenciesVal.get();
                return new ProfileUseCase(input);
            case 19:
                FamilyGroupRepository familyGroupRepository = (FamilyGroupRepository) dependenciesVal.get();
                return new ParkingSessionUseCase(familyGroupRepository);
            case 20:
                FamilyGroupRepository source = (FamilyGroupRepository) dependenciesVal.get();
                return new PaymentUseCase(source);
            case 21:
                FamilyGroupRepository currentRepositoryInstance = (FamilyGroupRepository) dependenciesVal.get();
                return new SubscriptionUseCase(currentRepositoryInstance);
            case 22:
                FamilyGroupRepository arg = (FamilyGroupRepository) dependenciesVal.get();
                return new FamilyGroupUseCase(arg);
            case 23:
                FamilyGroupRepository initialRepository = (FamilyGroupRepository) dependenciesVal.get();
                return new NotificationUseCase(initialRepository);
            case 24:
                FamilyGroupRepository currentRepository = (FamilyGroupRepository) dependenciesVal.get();
                return new DeleteMemberUseCase(currentRepository);
            case 25:
                VersionsApi versionsApi = (VersionsApi) dependenciesVal.get();
                return new ApiHolder(versionsApi);
            case 26:
                Retrofit retrofit = (Retrofit) dependenciesVal.get();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // Retrofit generates the VersionsApi implementation from the interface; the result
                // is then checked non-null as a Dagger provided value.
                VersionsApi serviceInstance = (VersionsApi) retrofit.create(VersionsApi.class);
                Preconditions.checkNotNullFromProvides(serviceInstance);
                return serviceInstance;
            case 27:
                Context context2 = (Context) dependenciesVal.get();
                Intrinsics.checkNotNullParameter(context2, "context");
                return new ContextScreenFactory(context2);
            case 28:
                Retrofit retrofitData = (Retrofit) dependenciesVal.get();
                Intrinsics.checkNotNullParameter(retrofitData, "retrofit");
                // Same pattern as the VersionsApi branch, for AuthApi.
                AuthApi apiInstance = (AuthApi) retrofitData.create(AuthApi.class);
                Preconditions.checkNotNullFromProvides(apiInstance);
                return apiInstance;
            // Any index outside 0..28, negative ones included, lands here and builds a
            // SettingsRepositoryHolder.
            default:
                // The upstream value here must be an ApiHolder, the type that case 25 produces.
                ApiHolder versionsHolder = (ApiHolder) dependenciesVal.get();
                return new SettingsRepositoryHolder(versionsHolder);

        }
    }
}
