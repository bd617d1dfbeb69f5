package com.callavo.main.di

import androidx.lifecycle.ViewModel
import app.auth.AuthApi
import app.account.AccountApi
import app.account.AccountApiHolder
import app.braririo.MainViewModel
import app.home2.HomeViewModel
import app.help.NavigatorViewModel
import app.onboarding.OnboardingApi
import app.onboarding.OnboardingLocalSource
import app.preferences.AppPreferences
import app.auth.AuthErrorParsers
import app.di.components.AppDependencies
import app.featureflags.DevSettings
import app.login.LoginViewModel
import app.login2.AuthUseCase
import app.login2.SessionHolder
import app.navigation.Navigator
import app.notification.FcmApi
import app.notification.FcmRepository
import app.notification.FcmTokenStore
import app.notification.TokenSource
import app.sessions.ParkingSessionRepository
import app.sessions.SessionApi
import app.subscription.SubscriptionApi
import app.subscription.SubscriptionRepository
import bankcard.BankCardApiHolder
import bankcard.CardApi
import bankcard.GetCardsFlow
import app.session3.SessionRepository
import app.startup.SettingsRepositoryHolder
import app.startup.StartupRouter
import app.startup.VersionChecker
import app.startup2.EventChannelHolder
import app.startup2.UpdateViewModel
import app.updateversion.UpdateVersionViewModel
import app.usecase.CardInteractor
import app.version.ApiHolder
import app.version.VersionsApi
import app.viewmodel.ViewModelFactory
import component.registry.ComponentRegistry
import di.ConfigService
import domain.GetActiveParkingSessionsUseCase
import domain.GetMySubscriptionsUseCase
import domain.LoadAccountDataUseCase
import javax.inject.Provider
import prefs.DefaultOnboardingStorage
import onboarding.OnboardingViewModel
import promotions.GetPartnerPromotionsUseCase
import promotions.PromotionsApi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import session.ui.AppBarController
import usecase.GetOnboardingPreferenceUseCaseImpl
import usecase.GetOnboardingUseCase
import usecase.UpdateOnboardingPreferenceUseCaseImpl

/**
 * Builds the start path: the navigator, the versions and auth APIs and the start router, and the
 * view models of the start activity, the update screens and the login screen. Its view model factory is registered
 * beside it.
 */
class MainComponentImpl(dependencies: AppDependencies) : MainComponent, ConfigService {
    private val navigator = Navigator()
    val navigatorProvider = Provider { navigator }

    private val retrofit = Retrofit.Builder()
        .baseUrl(dependencies.logger.baseUrl)
        .client(dependencies.clock)
        .addConverterFactory(MoshiConverterFactory.create())
        .build()
    private val versions = ApiHolder(retrofit.create(VersionsApi::class.java))
    private val auth = AuthUseCase(AuthErrorParsers(retrofit.create(AuthApi::class.java)))
    private val router = StartupRouter(
        navigator,
        SessionHolder(SessionRepository(dependencies.networkConfig, dependencies.accountStore)),
        DefaultOnboardingStorage(dependencies.context.getSharedPreferences("portal_prefs", 0)),
    )
    private val messages = EventChannelHolder()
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
            // No provider case builds the zone's view model; it is built here.
            MainViewModel::class.java to Provider {
                val fcm = FcmRepository(retrofit.create(FcmApi::class.java), TokenSource(FcmTokenStore(dependencies.context)))
                MainViewModel(navigator, CardInteractor(fcm), AppBarController())
            },
            // As app/account/ProviderFactory builds it.
            NavigatorViewModel::class.java to Provider { NavigatorViewModel(navigator) },
            // As auth/verifyphone/ServiceProvider case 9 builds it for app/session/AuthComponent.
            OnboardingViewModel::class.java to Provider {
                val onboardingState = OnboardingLocalSource(AppPreferences(dependencies.context))
                OnboardingViewModel(
                    GetOnboardingUseCase(retrofit.create(OnboardingApi::class.java)),
                    navigator,
                    GetOnboardingPreferenceUseCaseImpl(onboardingState),
                    UpdateOnboardingPreferenceUseCaseImpl(onboardingState),
                )
            },
            // As app/startup2/ProviderFactory case 1 builds it.
            HomeViewModel::class.java to Provider {
                HomeViewModel(
                    navigator,
                    LoadAccountDataUseCase(AccountApiHolder(retrofit.create(AccountApi::class.java))),
                    GetActiveParkingSessionsUseCase(ParkingSessionRepository(retrofit.create(SessionApi::class.java))),
                    GetMySubscriptionsUseCase(SubscriptionRepository(retrofit.create(SubscriptionApi::class.java))),
                    GetCardsFlow(BankCardApiHolder(retrofit.create(CardApi::class.java))),
                    GetPartnerPromotionsUseCase(retrofit.create(PromotionsApi::class.java)),
                )
            },
        )
    )

    init {
        ComponentRegistry.components.add(viewModelFactory)
    }
}
