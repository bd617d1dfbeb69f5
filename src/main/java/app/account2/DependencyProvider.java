/*
 * Builds one object per get() call, chosen by id: a view model or router from three injected
 * providers, or, for any id without its own case, a Retrofit instance from an OkHttpClient and an
 * EnvUrlSet. The four-argument constructor takes the id and three providers, while the
 * three-argument one fixes id 13, which lands in the default branch. Each get() asks the providers
 * again, so nothing built here is cached and the result reflects what they return at that moment.
 */
package app.account2;

import app.addcard.AddCardViewModel;
import app.data.ConfigUseCase;
import app.data.ListUseCase;

import app.di.ProviderDelegate;

import app.domain.GetParkingAreaSubscriptionsApi;

import app.env.EnvUrlSet;

import app.account.editor.AccountEditorViewModel;

import app.login2.SessionHolder;

import app.member.SaveUseCase;

import app.navigation.Navigator;

import app.network.NetworkModule;

import app.mycars.MyCarsViewModel;
import app.usecase3.ParkingZoneUseCase;

import account.ApiD;

import app.parking.ui.ChooseCarViewModel;

import app.startup.StartupRouter;

import app.ui.components.Checks;

import app.usecases.GetMySubscriptionsUseCase;

import cache.CacheStore;

import dagger.internal.Factory;

import app.domain.GetSubscriptionQuestionnaireUseCase;
import domain.LoadAccountDataUseCase;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import questionnaire.QuestionnaireViewModel;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import session.ui.SessionClearer;

import subscription.SubscriptionOfferViewModel;

import usecase.GetOnboardingPreferenceUseCase;
import usecase.SaveAccountDataUseCase;

// The id chosen at construction selects which dependency get() builds.
public final class DependencyProvider implements Factory {

    /**
     * Values 0, 1, 5, 6, 8, 10, 11 and 12 have their own cases; every other value, including 13,
     * builds Retrofit.
     */
    public final int id;

    public final Provider firstProvider;

    public final Provider secondProvider;

    /**
     * Holds the third Provider in the four-argument constructor and the NetworkModule in the
     * three-argument one; only the numbered cases cast it to Provider, and the default branch
     * never reads it.
     */
    public final Object thirdDependency;

    public DependencyProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdDependency = thirdProvider;
    }

    /**
     * Sets id 13 so get() takes the default branch; the module is stored, but get() does not use
     * it.
     */
    public DependencyProvider(NetworkModule module, ProviderDelegate clientProvider, ProviderDelegate urlProvider) {
        this.id = 13;
        this.thirdDependency = module;
        this.firstProvider = clientProvider;
        this.secondProvider = urlProvider;
    }

    @Override
    public final Object get() {
        // In each numbered case the providers are read in the order first, second, third, and
        // their results are cast to the constructor's parameter types; a provider that returns
        // another type fails that cast with ClassCastException.
        switch (this.id) {
            case 0:
                {
                    Navigator navigator = (Navigator) this.firstProvider.get();
                    ApiD userRepository = (ApiD) this.secondProvider.get();
                    SessionClearer familyGroupRepository = (SessionClearer) ((Provider) this.thirdDependency).get();
                    return new AccountViewModel(navigator, userRepository, familyGroupRepository);
                }
            case 1:
                {
                    ApiD userRepository = (ApiD) this.firstProvider.get();
                    SaveAccountDataUseCase sessionManager = (SaveAccountDataUseCase) this.secondProvider.get();
                    Navigator navigator = (Navigator) ((Provider) this.thirdDependency).get();
                    return new AccountEditorViewModel(userRepository, sessionManager, navigator);
                }
            case 5:
                {
                    Navigator navigator = (Navigator) this.firstProvider.get();
                    SessionHolder parkingService = (SessionHolder) this.secondProvider.get();
                    GetOnboardingPreferenceUseCase locationProvider = (GetOnboardingPreferenceUseCase) ((Provider) this.thirdDependency).get();
                    return new StartupRouter(navigator, parkingService, locationProvider);
                }
            case 6:
                {
                    Navigator navigator = (Navigator) this.firstProvider.get();
                    ParkingZoneUseCase deleteCarNumberUseCase = (ParkingZoneUseCase) this.secondProvider.get();
                    ApiD loadAccountDataUseCase = (ApiD) ((Provider) this.thirdDependency).get();
                    return new MyCarsViewModel(navigator, deleteCarNumberUseCase, loadAccountDataUseCase);
                }
            case 8:
                {
                    Navigator navigator = (Navigator) this.firstProvider.get();
                    ConfigUseCase bindCardUseCase = (ConfigUseCase) this.secondProvider.get();
                    ListUseCase getBindStatusUseCase = (ListUseCase) ((Provider) this.thirdDependency).get();
                    return new AddCardViewModel(navigator, bindCardUseCase, getBindStatusUseCase);
                }
            case 10:
                {
                    Navigator navigator = (Navigator) this.firstProvider.get();
                    LoadAccountDataUseCase userRepository = (LoadAccountDataUseCase) this.secondProvider.get();
                    GetMySubscriptionsUseCase settingsRepository = (GetMySubscriptionsUseCase) ((Provider) this.thirdDependency).get();
                    return new ChooseCarViewModel(navigator, userRepository, settingsRepository);
                }
            case 11:
                {
                    Navigator navigator = (Navigator) this.firstProvider.get();
                    GetSubscriptionQuestionnaireUseCase notificationRepository = (GetSubscriptionQuestionnaireUseCase) this.secondProvider.get();
                    CacheStore pushTokenStore = (CacheStore) ((Provider) this.thirdDependency).get();
                    return new QuestionnaireViewModel(navigator, notificationRepository, pushTokenStore);
                }
            case 12:
                {
                    Navigator navigator = (Navigator) this.firstProvider.get();
                    GetParkingAreaSubscriptionsApi configRepository = (GetParkingAreaSubscriptionsApi) this.secondProvider.get();
                    SaveUseCase onboardingService = (SaveUseCase) ((Provider) this.thirdDependency).get();
                    return new SubscriptionOfferViewModel(navigator, configRepository, onboardingService);
                }
            default:
                {
                    // Both values are fetched and null-checked before the builder is created, so a
                    // missing client or URL set stops get() before any Retrofit state exists.
                    OkHttpClient okHttpClient = (OkHttpClient) this.firstProvider.get();
                    EnvUrlSet envUrlSet = (EnvUrlSet) this.secondProvider.get();
                    Checks.checkNotNull(okHttpClient, "okHttpClient");
                    Checks.checkNotNull(envUrlSet, "envUrlSet");
                    Retrofit.Builder serviceBuilder = new Retrofit.Builder();
                    // The base URL comes from envUrlSet.baseUrl, and the call factory is a new
                    // OkHttpClient built from the injected client.
                    serviceBuilder.baseUrl(envUrlSet.baseUrl);
                    // newBuilder copies the injected client's configuration and shares its
                    // connection pool and dispatcher, so building it leaves the original client's
                    // settings untouched.
                    OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder();
                    serviceBuilder.callFactory(clientBuilder.build());
                    // MoshiConverterFactory.create() uses a default Moshi instance to convert
                    // request and response bodies.
                    MoshiConverterFactory converterFactory = MoshiConverterFactory.create();
                    serviceBuilder.addConverterFactory(converterFactory);
                    // build() requires a base URL, which was set above, and it returns a new
                    // Retrofit on each call.
                    return serviceBuilder.build();

                }
        }
    }
}
