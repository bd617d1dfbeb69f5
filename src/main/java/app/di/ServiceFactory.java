package app.di;

import android.content.res.Resources;

import app.account.ProviderFactory;
import app.auth.AuthInterceptor;
import app.auth.JsonAcceptInterceptor;
import app.compose.ComposeUpdater;
import app.data.DataRepository;
import app.env.EnvUrlSet;
import network.di.ComponentProvider;
import app.nav.Navigator;
import app.nav.groups.GroupJoinHelper;
import app.network.HttpBuilder;
import app.resources.ServiceProvider;
import app.pages.SessionsViewModel;

import java.util.ArrayList;
import java.util.List;

import o.i2_2;

import th.b0_2;
import th.c0_2;

/**
 * switchId picks what get() builds: 0 builds a service client and 1 builds a SessionsViewModel.
 * Each call builds a new object.
 */
public final class ServiceFactory implements fe.b_2 {
    public final int switchId;
    public final he.a_2 firstProvider;
    public final he.a_2 secondProvider;
    public final he.a_2 thirdProvider;
    public final he.a_2 fourthProvider;
    public final Object extra;

    public ServiceFactory(HttpBuilder module, he.a_2 okHttpClientProvider, he.a_2 envUrlSetProvider, ProviderFactory authInterceptorProvider) { switchId = 0;
        this.extra = module;
        firstProvider = okHttpClientProvider;
        secondProvider = envUrlSetProvider;
        thirdProvider = authInterceptorProvider;
        // The fourth provider is fixed to ComposeUpdater.acceptInterceptorProvider instead of
        // being passed in.
        fourthProvider = ComposeUpdater.acceptInterceptorProvider;
    }

    public ServiceFactory(ComponentProvider navigatorProvider, ComponentProvider dateFormatterProvider, app.storage.ServiceFactory repositoryFactory, ComponentProvider groupJoinHelperProvider, ServiceProvider resourcesProvider) { switchId = 1;
        firstProvider = navigatorProvider;
        secondProvider = dateFormatterProvider;
        thirdProvider = repositoryFactory;
        fourthProvider = groupJoinHelperProvider;
        // extra holds the resources provider here, and get() casts it to he.a_2; for id 0 it holds
        // the HttpBuilder instead.
        extra = resourcesProvider;
    }

    @Override
    public final Object get() { Object object;
        // Any switchId other than 0 takes the view-model branch.
        switch (switchId) {
            case 0:
                // Builds the service client on top of the shared HTTP client with the accept and auth interceptors added
                HttpBuilder httpBuilder = (HttpBuilder) extra;
                // Every provider is queried again on each get(), so nothing is cached in this
                // factory.
                c0_2 okHttpClient = (c0_2) firstProvider.get();
                EnvUrlSet envUrlSet = (EnvUrlSet) secondProvider.get();
                AuthInterceptor authorizationHeaderInterceptor = (AuthInterceptor) thirdProvider.get();
                JsonAcceptInterceptor acceptJsonInterceptor = (JsonAcceptInterceptor) fourthProvider.get();
                // Throws NullPointerException when the module is null, before any builder is
                // created.
                httpBuilder.getClass();
                i2_2 builder = new i2_2();
                builder.d(envUrlSet.baseUrl);
                b0_2 clientBuilder = new b0_2(okHttpClient);
                ArrayList arrayList = clientBuilder.c;
                // The accept interceptor is appended before the auth interceptor, so it is
                // registered first in clientBuilder.c.
                arrayList.add(acceptJsonInterceptor);
                arrayList.add(authorizationHeaderInterceptor);
                // The client built from clientBuilder is used by the service builder in place of
                // the shared okHttpClient.
                builder.d = new c0_2(clientBuilder);
                pi.a_2 converterFactory = pi.a_2.c();
                ((List) builder.f).add(converterFactory);
                object = builder.e();
                return object;
            default:
                Navigator clock = (Navigator) firstProvider.get();
                app.pages.ServiceFactory dateFormatter = (app.pages.ServiceFactory) secondProvider.get();
                DataRepository dataRepository = (DataRepository) thirdProvider.get();
                GroupJoinHelper createGroupUseCase = (GroupJoinHelper) fourthProvider.get();
                // Resources are fetched last, after the other four providers.
                object = ((he.a_2) extra).get();
                SessionsViewModel viewModel = new SessionsViewModel(clock, dateFormatter, dataRepository, createGroupUseCase, (Resources) object);
                return viewModel;
        }
    }
}
