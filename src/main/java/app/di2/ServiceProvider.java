/*
 * Builds one of many app objects on each get call, choosing the type by the id fixed at
 * construction and taking the single constructor argument from the wrapped provider. Instances
 * nest, so an inner ServiceProvider's result becomes the outer one's argument: id 14 inside id 12
 * yields an OnboardingLocalSource over new AppPreferences. Nothing is cached here, so sharing an
 * object needs an outside wrapper such as DoubleCheck.
 */
package app.di2;

import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import bankcard.BankCardApiHolder;
import bankcard.CardApi;
import bankcard.PaymentApi;
import bankcard.ProfileFieldMapper;
import app.data.ConfigUseCase;
import app.data.ItemUseCase;
import app.data.ProfileUseCase;
import app.data.SettingsUseCase;
import app.mycars.api.AccountRepository;
import app.mycars.api.CarsApi;
import app.notification.FcmApi;
import app.notification.FcmTokenStore;
import app.notification.TokenSource;
import app.onboarding.OnboardingApi;
import app.onboarding.OnboardingFetcher;
import app.onboarding.OnboardingLocalSource;
import app.preferences.AppPreferences;
import app.usecase3.ParkingAreaUseCase;
import app.usecase3.ParkingTariffUseCase;
import app.usecase3.ParkingZoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import usecase.GetOnboardingPreferenceUseCaseImpl;
import usecase.GetOnboardingUseCase;
import usecase.UpdateOnboardingPreferenceUseCaseImpl;


public final class ServiceProvider implements Factory {
    /**
     * Chooses the branch in get; ids with no case of their own, such as 11, 18 or 19, build an
     * ItemUseCase.
     */
    public final int id;
    /**
     * Its get runs once per call here, and the result is cast to whatever the chosen case expects,
     * so a provider of the wrong type fails with ClassCastException.
     */
    public final Provider provider;

    public ServiceProvider(Provider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    /**
     * The retrofit argument must be non-null. The FcmApi it creates goes through checkNotNullFromProvides before it
     * is returned.
     */
    public static FcmApi provideApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // retrofit.create returns a proxy that implements the HTTP methods declared on the FcmApi
        // interface.
        FcmApi api = (FcmApi) retrofit.create(FcmApi.class);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    // Builds the dependency selected by id from the wrapped provider.
    @Override
    public final Object get() {
        int id = this.id;
        Provider provider = this.provider;
        switch (id) {
            // Id 4 builds the AccountRepository type that ids 5, 6 and 7 take, so a case 4
            // instance can be wrapped to feed any of those use cases.
            case 4:
                return new AccountRepository((CarsApi) provider.get());
            case 5:
                return new ParkingAreaUseCase((AccountRepository) provider.get());
            case 6:
                return new ParkingTariffUseCase((AccountRepository) provider.get());
            case 7:
                return new ParkingZoneUseCase((AccountRepository) provider.get());
            // Ids 8 and 9 pair up: id 8 builds an FcmTokenStore from a Context, and id 9 builds a
            // TokenSource over that store.
            case 8:
                return new FcmTokenStore((Context) provider.get());
            case 9:
                return new TokenSource((FcmTokenStore) provider.get());
            case 10:
                return provideApi((Retrofit) provider.get());
            // Ids 12 to 17 form the onboarding chain: 14 builds AppPreferences from a Context, 12
            // wraps those, 15 and 17 read and update through the local source, and 13 feeds 16.
            case 12:
                return new OnboardingLocalSource((AppPreferences) provider.get());
            case 13:
                return new OnboardingFetcher((OnboardingApi) provider.get());
            case 14:
                return new AppPreferences((Context) provider.get());
            case 15:
                return new GetOnboardingPreferenceUseCaseImpl((OnboardingLocalSource) provider.get());
            case 16:
                return new GetOnboardingUseCase((OnboardingFetcher) provider.get());
            case 17:
                return new UpdateOnboardingPreferenceUseCaseImpl((OnboardingLocalSource) provider.get());
            // Same steps as provideApi but for CarsApi: the retrofit is checked, CarsApi is
            // created, and the result goes through checkNotNullFromProvides.
            case 20:
                {
                    Retrofit retrofit = (Retrofit) provider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    CarsApi carsApi = (CarsApi) retrofit.create(CarsApi.class);
                    Preconditions.checkNotNullFromProvides(carsApi);
                    return carsApi;
                }
            // Ids 24 to 28 reuse two holders: BankCardApiHolder feeds id 26 and the default
            // branch, and ProfileFieldMapper feeds ids 27 and 28.
            case 24:
                return new BankCardApiHolder((CardApi) provider.get());
            case 25:
                return new ProfileFieldMapper((PaymentApi) provider.get());
            case 26:
                return new ConfigUseCase((BankCardApiHolder) provider.get());
            case 27:
                return new SettingsUseCase((ProfileFieldMapper) provider.get());
            case 28:
                return new ProfileUseCase((ProfileFieldMapper) provider.get());
            // Any id outside 0 to 28, negative ones included, lands here and builds an
            // ItemUseCase. A new id needs its own case above this line.
            default:
                return new ItemUseCase((BankCardApiHolder) provider.get());

        }
    }
}
