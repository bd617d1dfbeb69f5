package app.di2;

import android.content.Context;

import bankcard.CardApi;
import app.bankcard.CardRepository;
import bankcard.PaymentApi;
import app.bankcard.PaymentRepository;
import app.data.ConfigUseCase;
import app.data.ItemUseCase;
import app.data.ProfileUseCase;
import app.data.SettingsUseCase;
import app.feature.FeatureValueDataSource;
import app.feature.FeatureValueRepository;
import app.location.LocationSourceFactory;
import app.mycars.api.AccountRepository;
import app.mycars.api.CarsApi;
import app.mycars.api.CarsDataSource;
import app.mycars.api.CarsRepository;
import app.mycars.usecase.CarsStateUseCase;
import app.mycars.usecase.GetCarsUseCase;
import app.mycars.usecase.UpdateCarsUseCase;
import app.navigation.NavigationHelper;
import app.notification.FcmApi;
import app.notification.FcmTokenStore;
import app.notification.TokenRepository;
import app.notification.TokenSource;
import app.notification.usecase.TokenUseCase;
import app.onboarding.OnboardingApi;
import app.onboarding.OnboardingLocalSource;
import app.onboarding.OnboardingRemoteSource;
import app.preferences.AppPreferences;
import app.routing.Navigator;
import app.usecase2.GetOnboardingStateUseCase;
import app.usecase2.GetOtpSettingsUseCase;
import app.usecase2.SaveOnboardingStateUseCase;
import app.usecase3.ParkingAreaUseCase;
import app.usecase3.ParkingTariffUseCase;
import app.usecase3.ParkingZoneUseCase;

import oi.w0_2;

import x.h_2;

/**
 * One class serves many bindings. The id picks what get() builds, and provider is the single
 * upstream value cast to that id's input type. A mismatched pairing fails with ClassCastException
 * only when get() runs.
 */
public final class ServiceProvider implements fe.b_2 {
    public final int id;
    public final he.a_2 provider;

    public ServiceProvider(he.a_2 provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    /**
     * The retrofit argument must be non-null. The FcmApi it creates goes through h_2.i0 before it
     * is returned.
     */
    public static FcmApi provideApi(w0_2 retrofit) {
        jd.a_2.S(retrofit, "retrofit");
        FcmApi api = (FcmApi) retrofit.b(FcmApi.class);
        h_2.i0(api);
        return api;
    }

    // Builds the dependency selected by id from the wrapped provider.
    @Override
    public final Object get() {
        int id = this.id;
        he.a_2 provider = this.provider;
        // Nothing is cached here, so every get() call builds a new object and calls provider.get()
        // again.
        switch (id) {
            case 0:
                return new FeatureValueTextWatcher((FeatureValueApi) provider.get());
            case 1:
                return new FeatureValueDataSource((FeatureValueTextWatcher) provider.get());
            case 2:
                return new FeatureValueRepository((FeatureValueTextWatcher) provider.get());
            case 3:
                return new NavigationHelper((Navigator) provider.get());
            case 4:
                return new AccountRepository((CarsApi) provider.get());
            case 5:
                return new ParkingAreaUseCase((AccountRepository) provider.get());
            case 6:
                return new ParkingTariffUseCase((AccountRepository) provider.get());
            case 7:
                return new ParkingZoneUseCase((AccountRepository) provider.get());
            case 8:
                return new FcmTokenStore((Context) provider.get());
            case 9:
                return new TokenSource((FcmTokenStore) provider.get());
            case 10:
                return provideApi((w0_2) provider.get());
            case 11:
                return new TokenUseCase((TokenRepository) provider.get());
            case 12:
                return new OnboardingLocalSource((AppPreferences) provider.get());
            case 13:
                return new OnboardingRemoteSource((OnboardingApi) provider.get());
            case 14:
                return new AppPreferences((Context) provider.get());
            case 15:
                return new GetOnboardingStateUseCase((OnboardingLocalSource) provider.get());
            case 16:
                return new GetOtpSettingsUseCase((OnboardingRemoteSource) provider.get());
            case 17:
                return new SaveOnboardingStateUseCase((OnboardingLocalSource) provider.get());
            case 18:
                return new CarsRepository((CarsApi) provider.get());
            case 19:
                return new LocationSourceFactory((Context) provider.get());
            // Same steps as provideApi but for CarsApi: the retrofit is checked, CarsApi is
            // created, and the result goes through h_2.i0.
            case 20:
                {
                    w0_2 retrofit = (w0_2) provider.get();
                    jd.a_2.S(retrofit, "retrofit");
                    CarsApi carsApi = (CarsApi) retrofit.b(CarsApi.class);
                    h_2.i0(carsApi);
                    return carsApi;
                }
            case 21:
                return new GetCarsUseCase((CarsRepository) provider.get());
            case 22:
                return new UpdateCarsUseCase((CarsRepository) provider.get());
            case 23:
                return new CarsStateUseCase((CarsDataSource) provider.get());
            case 24:
                return new CardRepository((CardApi) provider.get());
            case 25:
                return new PaymentRepository((PaymentApi) provider.get());
            case 26:
                return new ConfigUseCase((CardRepository) provider.get());
            case 27:
                return new ItemUseCase((PaymentRepository) provider.get());
            case 28:
                return new ProfileUseCase((PaymentRepository) provider.get());
            // Any id outside 0 to 28, negative ones included, lands here and builds a
            // SettingsUseCase. A new id needs its own case above this line.
            default:
                return new SettingsUseCase((CardRepository) provider.get());
        }
    }
}
