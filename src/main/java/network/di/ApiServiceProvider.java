/*
 * Supplies a Retrofit-generated API service for dependency injection, with the interface chosen by
 * the kind fixed at construction. Each get call pulls a Retrofit from the provider, checks the
 * module and the Retrofit, and asks Retrofit to create the interface. Nothing is cached here, so
 * repeated calls build new service objects.
 */
package network.di;

import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import app.account.AccountApi;
import app.familygroup.FamilyGroupApi;
import app.mycars.api.CarsApi;
import app.network.NetworkModule;
import app.onboarding.OnboardingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;


public final class ApiServiceProvider implements Factory {
    /**
     * Selects the API in get; NetworkModuleGraph passes 0, which yields AccountApi.
     */
    public final int kind;
    /**
     * Must be a NetworkModule, or get throws ClassCastException; a null module fails at
     * getClass().
     */
    public final Object source;
    public final Provider retrofitProvider;

    public ApiServiceProvider(Object obj, Provider provider, int i) {
        this.kind = i;
        this.source = obj;
        this.retrofitProvider = provider;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Provider provider = this.retrofitProvider;
        Object obj = this.source;
        // Kinds 0, 1 and 3 pick a specific API. Any other value falls to the default branch and
        // yields OnboardingApi without error.

        switch (i) {
            case 0:
                NetworkModule module = (NetworkModule) obj;
                // The provider is asked afresh on every get, so its own caching decides whether
                // Retrofit instances are shared.
                Retrofit retrofit = (Retrofit) provider.get();
                // Called only for its effect: a null module throws NullPointerException here,
                // before any service is created.
                module.getClass();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                AccountApi accountApi = (AccountApi) retrofit.create(AccountApi.class);
                // Throws NullPointerException if create returned null, so callers never receive
                // null.
                Preconditions.checkNotNullFromProvides(accountApi);
                return accountApi;
            case 1:
                NetworkModule module2 = (NetworkModule) obj;
                Retrofit retrofit2 = (Retrofit) provider.get();
                module2.getClass();
                Intrinsics.checkNotNullParameter(retrofit2, "retrofit");
                FamilyGroupApi familyGroupApi = (FamilyGroupApi) retrofit2.create(FamilyGroupApi.class);
                Preconditions.checkNotNullFromProvides(familyGroupApi);
                return familyGroupApi;
            case 3:
                NetworkModule module4 = (NetworkModule) obj;
                Retrofit retrofit4 = (Retrofit) provider.get();
                module4.getClass();
                Intrinsics.checkNotNullParameter(retrofit4, "retrofit");
                CarsApi carsApi = (CarsApi) retrofit4.create(CarsApi.class);
                Preconditions.checkNotNullFromProvides(carsApi);
                return carsApi;
            // Same steps as the cases above, differing only in the interface class.
            default:
                NetworkModule module5 = (NetworkModule) obj;
                Retrofit retrofit5 = (Retrofit) provider.get();
                module5.getClass();
                Intrinsics.checkNotNullParameter(retrofit5, "retrofit");
                OnboardingApi onboardingApi = (OnboardingApi) retrofit5.create(OnboardingApi.class);
                Preconditions.checkNotNullFromProvides(onboardingApi);
                return onboardingApi;
        }
    }
}
