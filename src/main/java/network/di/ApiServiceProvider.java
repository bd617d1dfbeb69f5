package network.di;

import app.account.AccountApi;
import app.di2.ServiceApi;
import app.familygroup.FamilyGroupApi;
import app.mycars.api.CarsApi;
import app.onboarding.OnboardingApi;

import o.v0_2;

import oi.c_2;
import oi.w0_2;

import x.h_2;

/**
 * Builds one API interface per get() call, chosen by kind. The source must be the module type that
 * kind casts to, or get() throws ClassCastException.
 */
public final class ApiServiceProvider implements fe.b_2 {
    public final int kind;
    public final Object source;
    public final he.a_2 retrofitProvider;

    public ApiServiceProvider(Object obj, he.a_2 provider, int i) {
        this.kind = i;
        this.source = obj;
        this.retrofitProvider = provider;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        he.a_2 provider = this.retrofitProvider;
        Object obj = this.source;
        // Kinds 0 to 3 pick a specific API. Any other value falls to the default branch and yields
        // OnboardingApi without error.
        switch (i) {
            case 0:
                c_2 module = (c_2) obj;
                w0_2 retrofit = (w0_2) provider.get();
                // The retrofit provider has already been called by this point. So a null module
                // throws NullPointerException only after that call.
                module.getClass();
                jd.a_2.S(retrofit, "retrofit");
                AccountApi accountApi = (AccountApi) retrofit.b(AccountApi.class);
                h_2.i0(accountApi);
                return accountApi;
            case 1:
                v0_2 module2 = (v0_2) obj;
                w0_2 retrofit2 = (w0_2) provider.get();
                module2.getClass();
                jd.a_2.S(retrofit2, "retrofit");
                FamilyGroupApi familyGroupApi = (FamilyGroupApi) retrofit2.b(FamilyGroupApi.class);
                h_2.i0(familyGroupApi);
                return familyGroupApi;
            case 2:
                ga.b_2 module3 = (ga.b_2) obj;
                w0_2 retrofit3 = (w0_2) provider.get();
                module3.getClass();
                jd.a_2.S(retrofit3, "retrofit");
                ServiceApi serviceApi = (ServiceApi) retrofit3.b(ServiceApi.class);
                h_2.i0(serviceApi);
                return serviceApi;
            case 3:
                v0_2 module4 = (v0_2) obj;
                w0_2 retrofit4 = (w0_2) provider.get();
                module4.getClass();
                jd.a_2.S(retrofit4, "retrofit");
                CarsApi carsApi = (CarsApi) retrofit4.b(CarsApi.class);
                h_2.i0(carsApi);
                return carsApi;
            default:
                c_2 module5 = (c_2) obj;
                w0_2 retrofit5 = (w0_2) provider.get();
                module5.getClass();
                jd.a_2.S(retrofit5, "retrofit");
                OnboardingApi onboardingApi = (OnboardingApi) retrofit5.b(OnboardingApi.class);
                h_2.i0(onboardingApi);
                return onboardingApi;
        }
    }
}
