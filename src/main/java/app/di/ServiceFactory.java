/*
 * Factory with two modes fixed by the constructor used: mode 0 builds a Retrofit instance and mode
 * 1 builds a SessionsViewModel. Both modes read every dependency from their providers inside
 * get(), so each call makes a new object and nothing is cached here. In mode 0 the shared
 * OkHttpClient is copied with newBuilder(), the JSON accept and auth interceptors are added, and
 * the result becomes Retrofit's client, with the base URL from the EnvUrlSet and a Moshi
 * converter. In mode 1 the four providers and the provider held in extra feed the view model's
 * constructor in order.
 */
package app.di;

import android.content.res.Resources;

import app.account.ProviderFactory;
import app.auth.AuthInterceptor;
import app.auth.JsonAcceptInterceptor;
import app.env.EnvUrlSet;
import app.navigation.Navigator;
import app.network.NetworkModule;
import app.pages.SessionsViewModel;
import app.startup2.MessageInterface;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import sessionusecases.GetClosedSessionsUseCase;
import sessionusecases.GetOpenSessionsUseCase;

public final class ServiceFactory implements Factory {
    public final int switchId;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Object extra;

    /**
     * Providers are stored unchecked; their values are read only when get() runs, so a wrong type
     * surfaces there as a ClassCastException.
     */
    public ServiceFactory(NetworkModule module, Provider okHttpClientProvider, Provider envUrlSetProvider, ProviderFactory authInterceptorProvider) { switchId = 0;
        this.extra = module;
        firstProvider = okHttpClientProvider;
        secondProvider = envUrlSetProvider;
        thirdProvider = authInterceptorProvider;
        // The fourth provider is fixed to the Accept header's interceptor instead of being passed
        // in.
        fourthProvider = (Factory) JsonAcceptInterceptor::new;
    }

    public ServiceFactory(Provider navigatorProvider, Provider dateFormatterProvider, Provider repositoryFactory, Provider groupJoinHelperProvider, Provider resourcesProvider) { switchId = 1;
        firstProvider = navigatorProvider;
        secondProvider = dateFormatterProvider;
        thirdProvider = repositoryFactory;
        fourthProvider = groupJoinHelperProvider;
        // extra holds the resources provider here, and get() casts it to Provider; for id 0 it
        // holds the module instead.
        extra = resourcesProvider;
    }

    @Override
    public final Object get() { Object object;
        switch (switchId) {
            case 0:
                // Builds the service client on top of the shared HTTP client with the accept and auth interceptors added
                NetworkModule httpBuilder = (NetworkModule) extra;
                OkHttpClient okHttpClient = (OkHttpClient) firstProvider.get();
                EnvUrlSet envUrlSet = (EnvUrlSet) secondProvider.get();
                AuthInterceptor authorizationHeaderInterceptor = (AuthInterceptor) thirdProvider.get();
                // Through the method reference, each mode 0 get() constructs a fresh
                // JsonAcceptInterceptor.
                JsonAcceptInterceptor acceptJsonInterceptor = (JsonAcceptInterceptor) fourthProvider.get();
                // getClass() throws NullPointerException when extra is null; the module is not
                // otherwise consulted in this mode.
                httpBuilder.getClass();
                Retrofit.Builder builder = new Retrofit.Builder();
                // Retrofit rejects a base URL whose path does not end in a slash, so a malformed
                // baseUrl fails here with IllegalArgumentException.
                builder.baseUrl(envUrlSet.baseUrl);
                // newBuilder() copies the client's settings, so adding interceptors below leaves
                // the client from firstProvider unchanged.
                OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder();
                List arrayList = clientBuilder.interceptors();
                // The accept interceptor is appended before the auth interceptor, so it is
                // registered first in the client's interceptors.
                arrayList.add(acceptJsonInterceptor);
                arrayList.add(authorizationHeaderInterceptor);
                builder.client(clientBuilder.build());
                MoshiConverterFactory converterFactory = MoshiConverterFactory.create();
                builder.addConverterFactory(converterFactory);
                object = builder.build();
                return object;
            // Reached only in mode 1, since the constructors set switchId to 0 or 1 and nothing
            // else.
            default:
                Navigator clock = (Navigator) firstProvider.get();
                GetOpenSessionsUseCase dateFormatter = (GetOpenSessionsUseCase) secondProvider.get();
                GetClosedSessionsUseCase dataRepository = (GetClosedSessionsUseCase) thirdProvider.get();
                MessageInterface createGroupUseCase = (MessageInterface) fourthProvider.get();
                // The resources provider is read last, after the four typed providers, and its
                // value is cast to Resources in the constructor call.
                object = ((Provider) extra).get();

                SessionsViewModel viewModel = new SessionsViewModel(clock, dateFormatter, dataRepository, createGroupUseCase, (Resources) object);
                return viewModel;
        }
    }
}
