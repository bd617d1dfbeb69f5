package com.callavo.main.di

import account.ApiD
import androidx.lifecycle.ViewModel
import app.account.AccountApi
import app.account.AccountApiHolder
import app.auth.AuthApi
import app.braririo.MainViewModel
import app.car.AddCarNumberViewModel
import app.auth.AuthErrorParsers
import app.auth.AuthInterceptor
import app.auth.JsonAcceptInterceptor
import app.di.components.AppDependencies
import app.domain.GetParkingAreaSubscriptionsApi
import app.featureflags.DevSettings
import app.home.HomeViewModel
import app.domain.impl.GetSubscriptionQuestionnaireUseCaseImpl
import app.login.LoginViewModel
import app.login.otp.OtpViewModel
import app.login2.AuthUseCase
import app.location.LocationSources
import app.location.ParkingApi
import app.login2.LoginUseCase
import app.login2.SessionHolder
import app.member.ClearUseCase
import app.member.ConfigUseCase
import app.member.SaveUseCase
import app.member.SyncUseCase
import app.mycars.MyCarsViewModel
import app.parking.ui.ChooseCarViewModel
import app.mycars.api.AccountRepository
import app.mycars.api.CarsApi
import app.navigation.Navigator
import app.parking.find.FindParkingViewModel
import app.parking.find.RequestLocationUseCase
import app.parkingarea.LoadParkingAreaUseCase
import app.pdf.PdfViewerViewModel
import app.usecases.RepositoryHolder
import appcontext.ContextRepository
import com.callavo.subscriptions.presentation.buy.openLink.OpenLinkViewModel
import app.notification.FcmApi
import app.notification.FcmRepository
import app.notification.FcmTokenStore
import app.notification.TokenSource
import app.session3.SessionRepository
import app.startup.SettingsRepositoryHolder
import app.startup.StartupRouter
import app.startup.VersionChecker
import app.startup2.EventChannelHolder
import app.startup2.UpdateViewModel
import app.subscription.SubscriptionApi
import app.subscription.ResponseCache
import app.subscription.SubscriptionRepository
import app.sessions.ParkingSessionRepository
import app.sessions.SessionApi
import app.usecases.GetMySubscriptionsUseCase
import area.AreaSubscriptionsViewModel
import bankcard.BankCardApiHolder
import bankcard.CardApi
import bankcard.GetCardsFlow
import domain.GetActiveParkingSessionsUseCase
import domain.LoadAccountDataUseCase
import questionnaire.QuestionnaireViewModel
import subscription.AccountViewModel
import subscription.BuySubscriptionsViewModel
import subscription.SubscriptionOfferViewModel
import app.ui.events.ParkingTariffViewModel
import app.updateversion.UpdateVersionViewModel
import app.usecase.CardInteractor
import app.usecase3.CyrillicLatinMap
import app.usecase3.ParkingAreaUseCase
import app.usecase3.ParkingTariffUseCase
import app.usecase3.ParkingZoneUseCase
import app.version.ApiHolder
import app.version.VersionsApi
import app.viewmodel.ViewModelFactory
import com.google.android.gms.location.LocationServices
import component.registry.ComponentRegistry
import di.ConfigService
import javax.inject.Provider
import prefs.DefaultOnboardingStorage
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import sources.AndroidLocationSource
import sources.DefaultLocationSource
import session.ui.AppBarController

/**
 * Builds the start path: the navigator, the versions and auth APIs and the start router, and the
 * view models of the start activity, the update screens and the login and code screens. Its view model factory is
 * registered beside it. Every call carries the Accept header and, with a session, its token.
 */
class MainComponentImpl(dependencies: AppDependencies) : MainComponent, ConfigService {
    private val navigator = Navigator()
    val navigatorProvider = Provider { navigator }

    private val sessions = SessionRepository(dependencies.networkConfig, dependencies.accountStore)
    private val retrofit = Retrofit.Builder()
        .baseUrl(dependencies.logger.baseUrl)
        .client(dependencies.clock.newBuilder().addInterceptor(JsonAcceptInterceptor()).addInterceptor(AuthInterceptor(sessions)).build())
        .addConverterFactory(MoshiConverterFactory.create())
        .build()
    private val versions = ApiHolder(retrofit.create(VersionsApi::class.java))
    private val authParsers = AuthErrorParsers(retrofit.create(AuthApi::class.java))
    private val auth = AuthUseCase(authParsers)
    private val router = StartupRouter(
        navigator,
        SessionHolder(sessions),
        DefaultOnboardingStorage(dependencies.context.getSharedPreferences("portal_prefs", 0)),
    )
    private val messages = EventChannelHolder()
    private val parkingAreas = LoadParkingAreaUseCase(app.location.ApiHolder(retrofit.create(ParkingApi::class.java)))
    private val subscriptions = SubscriptionRepository(retrofit.create(SubscriptionApi::class.java))
    private val areaSubscriptions = GetParkingAreaSubscriptionsApi(subscriptions)
    private val cars = AccountRepository(retrofit.create(CarsApi::class.java))
    private val cards = GetCardsFlow(BankCardApiHolder(retrofit.create(CardApi::class.java)))
    private val accountData = LoadAccountDataUseCase(AccountApiHolder(retrofit.create(AccountApi::class.java)))
    private val mySubscriptions = GetMySubscriptionsUseCase(subscriptions)
    // The questionnaires' answers, which the payment reads; one store lives as long as this component.
    val questionnaireAnswers = ResponseCache()
    private val versionName =
        dependencies.context.packageManager.getPackageInfo(dependencies.context.packageName, 0).versionName ?: ""

    val viewModelFactory = ViewModelFactory(
        mapOf<Class<*>, Provider<ViewModel>>(
            UpdateViewModel::class.java to Provider {
                UpdateViewModel(navigator, SettingsRepositoryHolder(versions), VersionChecker(), router, true, messages)
            },
            UpdateVersionViewModel::class.java to Provider { UpdateVersionViewModel(navigator, versions, router, versionName) },
            LoginViewModel::class.java to Provider {
                LoginViewModel(navigator, auth, DevSettings.DEV_SETTINGS_AVAILABLE, dependencies.resources)
            },
            // No case of the first commit builds it; its location sources as app/about/ProviderFactory case 11.
            FindParkingViewModel::class.java to Provider {
                FindParkingViewModel(navigator, parkingAreas, RequestLocationUseCase(LocationSources(
                    AndroidLocationSource(LocationServices.getFusedLocationProviderClient(dependencies.context)),
                    DefaultLocationSource(),
                )))
            },
            // As auth/verifyphone/ServiceProvider case 10.
            ParkingTariffViewModel::class.java to Provider {
                ParkingTariffViewModel(navigator, areaSubscriptions, parkingAreas, messages)
            },
            // No provider case builds the zone's view model; it is built here.
            MainViewModel::class.java to Provider {
                val fcm = FcmRepository(retrofit.create(FcmApi::class.java), TokenSource(FcmTokenStore(dependencies.context)))
                MainViewModel(navigator, CardInteractor(fcm), AppBarController())
            },
            // As auth/verifyphone/ServiceProvider's case 6 (not built yet).
            OtpViewModel::class.java to Provider {
                OtpViewModel(navigator, LoginUseCase(sessions, authParsers), dependencies.resources, auth)
            },
            // As DependencyProvider case 6 (di/DependencyGraph.java) builds it.
            MyCarsViewModel::class.java to Provider {
                MyCarsViewModel(navigator, ParkingZoneUseCase(cars), ApiD(AccountApiHolder(retrofit.create(AccountApi::class.java))))
            },
            // As auth/verifyphone/ServiceProvider case 12 builds it.
            HomeViewModel::class.java to Provider {
                HomeViewModel(navigator, SyncUseCase(subscriptions), ClearUseCase(subscriptions), parkingAreas.api)
            },
            // No provider case builds the area's offers view model; it is built here.
            AreaSubscriptionsViewModel::class.java to Provider { AreaSubscriptionsViewModel(navigator, areaSubscriptions) },
            // No case builds it (the case that app/injection2/AppComponent.java maps to it builds another);
            // its area offers' use case (GetItemFlow) is the GetParkingAreaSubscriptionsApi built for the tariffs.
            SubscriptionOfferViewModel::class.java to Provider {
                SubscriptionOfferViewModel(navigator, areaSubscriptions, SaveUseCase(subscriptions))
            },
            // No case builds it (app/about/ProviderFactory's, to which app/injection2/AppComponent.java maps it, builds another).
            QuestionnaireViewModel::class.java to Provider {
                QuestionnaireViewModel(navigator, GetSubscriptionQuestionnaireUseCaseImpl(subscriptions), questionnaireAnswers)
            },
            // No case builds it (app/injection2/AppComponent.java mapped it to the case that builds HomeViewModel).
            ChooseCarViewModel::class.java to Provider { ChooseCarViewModel(navigator, accountData, mySubscriptions) },
            // As app/startup2/ProviderFactory's default branch (app/injection2/AppComponent.java).
            BuySubscriptionsViewModel::class.java to Provider {
                BuySubscriptionsViewModel(
                    navigator, cards, accountData, mySubscriptions,
                    GetActiveParkingSessionsUseCase(ParkingSessionRepository(retrofit.create(SessionApi::class.java))),
                    ConfigUseCase(subscriptions),
                )
            },
            // No case builds it (auth/verifyphone/ServiceProvider's, to which app/injection2/AppComponent.java maps it,
            // builds another); its use cases as the buy screen's.
            AccountViewModel::class.java to Provider { AccountViewModel(navigator, accountData, cards, mySubscriptions) },
            // As auth.verifyphone.ServiceProvider case 8 (di/DependencyGraph.java) builds it.
            AddCarNumberViewModel::class.java to Provider {
                AddCarNumberViewModel(navigator, ParkingAreaUseCase(cars), CyrillicLatinMap(), ParkingTariffUseCase(cars))
            },
            // As app/about/ProviderFactory case 12, its use case as app/data/ServiceFactory cases 3 and 4.
            PdfViewerViewModel::class.java to Provider {
                PdfViewerViewModel(navigator, RepositoryHolder(ContextRepository(dependencies.context)))
            },
            // No provider case builds it.
            OpenLinkViewModel::class.java to Provider { OpenLinkViewModel(navigator) },
        )
    )

    init {
        ComponentRegistry.components.add(viewModelFactory)
        // The authorized zone's toolbar and greeting, which its screens set.
        ComponentRegistry.components.add(session.ui.SessionHolder())
    }
}
