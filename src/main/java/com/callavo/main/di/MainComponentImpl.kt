package com.callavo.main.di

import android.content.Context
import androidx.lifecycle.ViewModel
import app.account.ProviderFactory
import app.braririo.MainViewModel
import app.cache.CacheModule
import app.data.ServiceFactory
import app.di.HttpComponentImpl
import app.di.components.AppDependencies
import app.di3.ServiceLocator
import app.di4.AppComponentImpl
import app.featureflags.DevSettings
import app.featureflags2.FeatureFlagListViewModel
import app.help.NavigatorViewModel
import app.home2.HomeViewModel
import app.injection2.AppComponent
import app.injection2.ServiceModule
import app.location.LocationSources
import app.module.ProviderModule
import app.navigation.Navigator
import app.network.NetworkModule
import app.notification.FcmRepository
import app.pages.ClosedSessionDetailsViewModel
import app.pages.SessionsViewModel
import app.parking.find.FindParkingViewModel
import app.parking.find.RequestLocationUseCase
import app.parkingarea.LoadParkingAreaUseCase
import app.payment.PaymentViewModel
import app.pdf.PdfViewerViewModel
import app.promotion.SendPromotionMetricsUseCase
import app.qrscan.ScanQrViewModel
import app.session.AuthComponent
import app.subscription.ResponseCache
import app.ui.events.ParkingTariffViewModel
import app.usecase.CardInteractor
import app.viewmodel.ViewModelFactory
import app.webview.PromotionViewModel
import com.callavo.sessions.presentation.sessions.ReceiptOpeningViewModel
import com.callavo.subscriptions.presentation.buy.openLink.OpenLinkViewModel
import com.google.android.gms.location.LocationServices
import component.registry.ComponentRegistry
import di.ConfigService
import di.DependencyGraph
import discount.DiscountInfoUseCase
import injection.ServiceGraph
import javax.inject.Provider
import network.di.ComponentProvider
import network.di.NetworkModuleGraph
import promotions.GetPartnerPromotionsUseCase
import promotions.PromotionsApi
import session.ui.AppBarController
import sessionusecases.GetSessionByIdUseCase
import sources.AndroidLocationSource
import sources.DefaultLocationSource

/**
 * Builds the app's graphs on the app component (AppComponentImpl) and the signed-in component
 * (HttpComponentImpl) and registers their view model factories, which the screens look up. The
 * view models that no graph maps are built here: from their provider's case where one builds them,
 * else by hand.
 */
class MainComponentImpl(dependencies: AppDependencies) : MainComponent, ConfigService {
    private val appComponent = AppComponentImpl(dependencies)
    private val http = HttpComponentImpl(appComponent)
    val navigatorProvider = Provider<Navigator> { appComponent.ri }

    // What the signed-in component hands to the graphs, as network/di/ComponentProvider reads it.
    private val navigator = ComponentProvider(http, 2)
    private val retrofit = ComponentProvider(http, 3)
    private val resources = ComponentProvider(http, 4)
    private val messages = ComponentProvider(http, 5)
    private val cards = ComponentProvider(http, 23)
    private val parkingSessions = Provider { http.parkingSessionRepository() }
    private val promotions = Provider { http.retrofit().create(PromotionsApi::class.java) }
    private val context = Provider<Context> { http.context() }

    // The subscriptions' module: its store of the questionnaires' answers, which the payment reads, lives
    // as long as this component.
    private val serviceModule = ServiceModule(CacheModule())
    val questionnaireAnswers = serviceModule.responseCacheProvider.get() as ResponseCache

    @Suppress("UNCHECKED_CAST")
    val viewModelFactory = ViewModelFactory(
        mapOf<Class<*>, Provider<*>>(
            // No case of the first commit builds it; its location sources as app/about/ProviderFactory case 11.
            FindParkingViewModel::class.java to Provider {
                FindParkingViewModel(http.navigator(), LoadParkingAreaUseCase(http.parkingApiHolder()), RequestLocationUseCase(
                    app.about.ProviderFactory(
                        { AndroidLocationSource(LocationServices.getFusedLocationProviderClient(http.context())) },
                        { DefaultLocationSource() },
                        11,
                    ).get() as LocationSources,
                ))
            },
            // No graph maps the cases below; each is taken from its provider's case.
            ParkingTariffViewModel::class.java to auth.verifyphone.ServiceProvider(
                navigator, app.components.ComponentProvider(http, 3), { LoadParkingAreaUseCase(http.parkingApiHolder()) }, messages, 10,
            ),
            SessionsViewModel::class.java to app.di.ServiceFactory(
                navigator, ServiceFactory(parkingSessions, 8), ServiceFactory(parkingSessions, 7), messages, resources,
            ),
            ClosedSessionDetailsViewModel::class.java to app.about.ProviderFactory(messages, navigator, 13),
            ScanQrViewModel::class.java to app.about.ProviderFactory(navigator, { DiscountInfoUseCase(http.parkingSessionRepository()) }, 14),
            PdfViewerViewModel::class.java to app.about.ProviderFactory(navigator, ServiceFactory(ServiceFactory(context, 3), 4), 12),
            NavigatorViewModel::class.java to ProviderFactory(navigator, 11),
            PromotionViewModel::class.java to app.about.ProviderFactory(navigator, { SendPromotionMetricsUseCase(promotions.get()) }, 9),
            HomeViewModel::class.java to app.startup2.ProviderFactory(
                navigator, app.components.ComponentProvider(http, 6), app.components.ComponentProvider(http, 2),
                { domain.GetMySubscriptionsUseCase(http.subscriptionRepository()) }, cards, { GetPartnerPromotionsUseCase(promotions.get()) }, 1,
            ),
            // No provider case builds the zone's view model; it is built here, its push token's repository as
            // app/about/ProviderFactory case 10 builds it.
            MainViewModel::class.java to Provider {
                val fcm = app.about.ProviderFactory(
                    app.di2.ServiceProvider(retrofit, 10), app.di2.ServiceProvider(app.di2.ServiceProvider(context, 8), 9), 10,
                ).get() as FcmRepository
                MainViewModel(http.navigator(), CardInteractor(fcm), AppBarController())
            },
            // No provider case builds these four either; the payment's session comes from app/data/ServiceFactory's
            // use case 9.
            ReceiptOpeningViewModel::class.java to Provider { ReceiptOpeningViewModel(http.navigator()) },
            PaymentViewModel::class.java to Provider {
                PaymentViewModel(http.navigator(), GetSessionByIdUseCase(http.parkingSessionRepository()), http.sessionComponent())
            },
            OpenLinkViewModel::class.java to Provider { OpenLinkViewModel(http.navigator()) },
            // It edits the app's flag provider, which keeps changes in a build with developer settings.
            FeatureFlagListViewModel::class.java to Provider {
                FeatureFlagListViewModel(dependencies.preferences, DevSettings.DEV_SETTINGS_AVAILABLE, http.navigator())
            },
        ) as Map<Class<*>, Provider<ViewModel>>
    )

    init {
        ComponentRegistry.components.add(viewModelFactory)
        val module = NetworkModule()
        listOf(
            appComponent.viewModelFactory,
            ServiceGraph(appComponent).viewModelFactory,
            AuthComponent(module, appComponent).viewModelFactoryProvider,
            NetworkModuleGraph(module, http).rootProvider,
            DependencyGraph(module, http).viewModelFactory,
            ServiceLocator(module, http).serviceRegistry,
            ProviderModule(module, http, serviceModule).factoryProvider,
            AppComponent(http, serviceModule).viewModelFactoryProvider,
        ).forEach { ComponentRegistry.components.add(it.get()) }
        // The signed-in component, which the push service takes as its DataComponent.
        ComponentRegistry.components.add(http)
        // The authorized zone's toolbar and greeting, which its screens set.
        ComponentRegistry.components.add(session.ui.SessionHolder())
    }
}
