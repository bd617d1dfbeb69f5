package app.account;

import android.content.Context;
import android.content.SharedPreferences;

import app.accountdomain.AccountApiInteractor;
import app.accountdomain.AccountApiUseCase;
import app.auth.AuthApi;
import app.auth.AuthErrorParsers;
import app.auth.AuthInterceptor;
import app.env.EnvUrlRegistry;
import app.env.EnvUrlSet;
import app.env.FeatureEntry;
import app.factory.ContextScreenFactory;
import app.familydomain.FamilyGroupCreateUseCase;
import app.familydomain.FamilyGroupDeleteUseCase;
import app.familydomain.FamilyGroupInfoUseCase;
import app.familydomain.FamilyGroupInviteUseCase;
import app.familydomain.FamilyGroupLeaveUseCase;
import app.familydomain.FamilyGroupMembersUseCase;
import app.familydomain.FamilyGroupRefreshUseCase;
import app.familydomain.FamilyGroupUpdateUseCase;
import app.familygroup.FamilyGroupApi;
import app.familygroup.FamilyGroupRepository;
import app.familygroup.InvitationTokenService;
import app.flags.FeatureType;
import app.help.NavigatorViewModel;
import app.injection.ScreenDependencies;
import app.login2.AuthStorage;
import app.login2.AuthUseCase;
import app.login2.SessionHolder;
import app.screen.ScreenDependenciesUseCase;
import app.session3.PreferencesSessionStorage;
import app.session3.SessionRepository;
import app.version.ApiHolder;
import app.version.VersionsApi;
import app.versioncheck.VersionsUseCase;
import app.viewmodel.ViewModelFactory;
import com.callavo.feature_flags.core.entity.FeatureData;
import familygroup.model.FamilyGroupInteractor;
import feature.flags.FeatureFlagProvider;
import feature.flags.FeatureFlags;
import je.t_2;
import je.u_2;
import oi.w0_2;
import ri.h_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One factory class serves every binding: switchIndex picks what get() builds, and dependencies
 * supplies its single input.
 */
public final class ProviderFactory implements fe.b_2 {
    public final int switchIndex;
    public final he.a_2 dependencies;

    public ProviderFactory(he.a_2 dependencies, int switchIndex) {
        this.switchIndex = switchIndex;
        this.dependencies = dependencies;
    }

    /**
     * create always uses index 12, so get() expects the dependency to yield a Map and builds a
     * ViewModelFactory from it.
     */
    public static ProviderFactory create(zc.c_2 mapProvider) {
        return new ProviderFactory(mapProvider, 12);
    }

    @Override
    public final Object get() {
        int switchValue = switchIndex;
        he.a_2 dependenciesVal = dependencies;
        // Each case casts dependencies.get() to the type it expects. An index paired with the
        // wrong dependency fails with ClassCastException inside get(), not at construction.
        switch (switchValue) {
            case 0:
                AccountApi accountApi = (AccountApi) dependenciesVal.get();
                return new AccountApiHolder(accountApi);
            case 1:
                AccountApiHolder account = (AccountApiHolder) dependenciesVal.get();
                return new AccountApiUseCase(account);
            case 2:
                AccountApiHolder holder = (AccountApiHolder) dependenciesVal.get();
                return new AccountApiInteractor(holder);
            case 3:
                ScreenDependencies repo = (ScreenDependencies) dependenciesVal.get();
                jd.a_2.S(repo, "repository");
                return new ScreenDependenciesUseCase(repo);
            case 4:
                ScreenDependencies screenRepository = (ScreenDependencies) dependenciesVal.get();
                jd.a_2.S(screenRepository, "repository");
                return new ScreenDependenciesUseCase(screenRepository);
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
                h_2 navigator = (h_2) dependenciesVal.get();
                return new NavigatorViewModel(navigator);
            case 12:
                Map data = (Map) dependenciesVal.get();
                return new ViewModelFactory(data);
            case 13:
                Context context = (Context) dependenciesVal.get();
                jd.a_2.S(context, "context");
                // Mode 0 is Context.MODE_PRIVATE. The "portal_prefs" file name must stay the same,
                // or values saved earlier are no longer found.
                SharedPreferences portalPrefs = context.getSharedPreferences("portal_prefs", 0);
                jd.a_2.R(portalPrefs, "getSharedPreferences(...)");
                return portalPrefs;
            case 14:
                FeatureFlagProvider provider = (FeatureFlagProvider) dependenciesVal.get();
                jd.a_2.S(provider, "provider");
                CopyOnWriteArrayList providers = FeatureFlags.providers;
                // This provider is registered only when the shared list is empty. If another
                // provider is already there, this one is not added, and selection below sees only
                // the registered ones.
                if (providers.isEmpty()) {
                    t_2.H1(providers, new FeatureFlagProvider[]{provider});
                }
                // The registry entries as a list. envIndex below indexes into it.
                List envUrlSets = u_2.r2(EnvUrlRegistry.entries);
                FeatureEntry featureEntryEnvUrlSet = FeatureEntry.EnvUrlSet;
                jd.a_2.S(featureEntryEnvUrlSet, "feature");
                ArrayList matchingProviders = new ArrayList<>();
                for (Object candidate : providers) {
                    if (((FeatureFlagProvider) candidate).hasFeature(featureEntryEnvUrlSet)) {
                        matchingProviders.add(candidate);
                    }
                }
                // Pick the matching provider with the highest version
                Iterator providerIterator = matchingProviders.iterator();
                Object bestProvider;
                // No provider offers the feature, so featureData stays null and index 0 is used.
                if (!providerIterator.hasNext()) {
                    bestProvider = null;
                } else {
                    bestProvider = providerIterator.next();
                    if (providerIterator.hasNext()) {
                        int bestVersion = ((FeatureFlagProvider) bestProvider).getVersion();
                        do {
                            Object nextProvider = providerIterator.next();
                            int nextVersion = ((FeatureFlagProvider) nextProvider).getVersion();
                            // The comparison is strict, so on equal versions the earlier provider
                            // in list order wins.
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
                // Default index 0, the first registry entry. It is used when there is no provider,
                // no data, or a null value.
                int envIndex = 0;

                if (featureData != null) {
                    FeatureType expectedType = FeatureType.INTEGER_VALUE_FLAG;
                    FeatureType type = featureData.type;
                    // A flag of any other type is an error rather than a fallback: it throws
                    // instead of using index 0.
                    if (type != expectedType) {
                        throw new IllegalArgumentException(h.d_2.j("Attempt to cast value with type [", type.name(),
                                "] to int-value!"));
                    }
                    String rawIndex = featureData.value;
                    if (rawIndex != null) {
                        // Integer.parseInt throws NumberFormatException on a non-numeric value,
                        // for example "two".
                        safeContainerIndex = Integer.parseInt(rawIndex);
                    }
                    if (safeContainerIndex != null) {
                        envIndex = safeContainerIndex;
                    }
                }

                // A value of "1" selects the second entry. Any value outside 0..size-1, negative
                // included, throws IndexOutOfBoundsException here.
                final EnvUrlSet safeContainer = (EnvUrlSet) envUrlSets.get(envIndex);
                x.h_2.i0(safeContainer);
                return safeContainer;
            case 15:
                FamilyGroupApi api = (FamilyGroupApi) dependenciesVal.get();
                return new FamilyGroupRepository(api);
            case 16:
                FamilyGroupRepository repo2 = (FamilyGroupRepository) dependenciesVal.get();
                return new FamilyGroupInfoUseCase(repo2);
            case 17:
                InvitationTokenService repoNative = (InvitationTokenService) dependenciesVal.get();
                return new FamilyGroupInviteUseCase(repoNative);
            case 18:
                FamilyGroupRepository input = (FamilyGroupRepository) dependenciesVal.get();
                return new FamilyGroupCreateUseCase(input);
            case 19:
                FamilyGroupRepository familyGroupRepository = (FamilyGroupRepository) dependenciesVal.get();
                return new FamilyGroupDeleteUseCase(familyGroupRepository);
            case 20:
                FamilyGroupRepository source = (FamilyGroupRepository) dependenciesVal.get();
                return new FamilyGroupLeaveUseCase(source);
            case 21:
                FamilyGroupRepository currentRepositoryInstance = (FamilyGroupRepository) dependenciesVal.get();
                return new FamilyGroupMembersUseCase(currentRepositoryInstance);
            case 22:
                FamilyGroupRepository arg = (FamilyGroupRepository) dependenciesVal.get();
                return new FamilyGroupUpdateUseCase(arg);
            case 23:
                FamilyGroupRepository initialRepository = (FamilyGroupRepository) dependenciesVal.get();
                return new FamilyGroupRefreshUseCase(initialRepository);
            case 24:
                FamilyGroupRepository currentRepository = (FamilyGroupRepository) dependenciesVal.get();
                return new FamilyGroupInteractor(currentRepository);
            case 25:
                VersionsApi versionsApi = (VersionsApi) dependenciesVal.get();
                return new ApiHolder(versionsApi);
            case 26:
                w0_2 retrofit = (w0_2) dependenciesVal.get();
                jd.a_2.S(retrofit, "retrofit");
                // Cases 26 and 28 return the object the dependency creates for the interface class
                // rather than constructing one here.
                VersionsApi serviceInstance = (VersionsApi) retrofit.b(VersionsApi.class);
                x.h_2.i0(serviceInstance);
                return serviceInstance;
            case 27:
                Context context2 = (Context) dependenciesVal.get();
                jd.a_2.S(context2, "context");
                return new ContextScreenFactory(context2);
            case 28:
                w0_2 retrofitData = (w0_2) dependenciesVal.get();
                jd.a_2.S(retrofitData, "retrofit");
                AuthApi apiInstance = (AuthApi) retrofitData.b(AuthApi.class);
                x.h_2.i0(apiInstance);
                return apiInstance;
            // Any index outside 0..28, negative ones included, lands here and builds a
            // VersionsUseCase.
            default:
                ApiHolder versionsHolder = (ApiHolder) dependenciesVal.get();
                return new VersionsUseCase(versionsHolder);
        }
    }
}
