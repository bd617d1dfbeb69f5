package com.callavo.main.di

import account.ApiD
import android.content.Context
import app.addcard.AddCardViewModel
import app.data.ArchiveUseCase
import app.data.CatalogUseCase
import app.data.ConfigUseCase
import app.data.DataSourceUseCase
import app.data.ItemUseCase
import app.data.ListUseCase
import app.data.ProfileUseCase
import app.data.SettingsUseCase
import app.payment2.SubscriptionViewModel
import bankcard.BankCardApiHolder
import bankcard.CardApi
import bankcard.GetCardsFlow
import bankcard.PaymentApi
import bankcard.ProfileFieldMapper
import androidx.lifecycle.ViewModel
import app.about.AboutViewModel
import app.account.AccountApi
import app.account.AccountApiHolder
import app.account.editor.AccountEditorViewModel
import app.account2.AccountViewModel
import app.auth.AuthApi
import app.braririo.MainViewModel
import app.car.AddCarNumberViewModel
import app.coroutines.FamilyGroupJoiningViewModel
import app.familygroup.FamilyGroupApi
import app.familygroup.FamilyGroupRepository
import app.familygroup.InvitationTokenService
import app.home2.HomeViewModel
import app.help.NavigatorViewModel
import app.onboarding.OnboardingApi
import app.onboarding.OnboardingLocalSource
import app.preferences.AppPreferences
import app.auth.AuthErrorParsers
import app.auth.AuthInterceptor
import app.auth.JsonAcceptInterceptor
import app.di.components.AppDependencies
import app.domain.GetParkingAreaSubscriptionsApi
import app.factory.ContextScreenFactory
import app.featureflags.DevSettings
import app.domain.impl.GetSubscriptionQuestionnaireUseCaseImpl
import app.featureflags2.FeatureFlagListViewModel
import app.login.LoginViewModel
import app.login.otp.OtpViewModel
import app.login2.AuthUseCase
import app.location.LocationSources
import app.location.ParkingApi
import app.login2.LoginUseCase
import app.login2.SessionHolder
import app.member.ClearUseCase
import app.member.SaveUseCase
import app.member.SyncUseCase
import app.mycars.MyCarsViewModel
import app.parking.ui.ChooseCarViewModel
import app.usecase2.CarUseCase
import app.usecase2.FamilyGroupUseCase
import app.usecase2.NotificationUseCase
import app.usecase2.ParkingSessionUseCase
import app.usecase2.PaymentUseCase
import app.usecase2.SubscriptionUseCase
import app.usecase2.TokenUseCase
import familygroup.FamilyGroupCreationViewModel
import familygroup.model.DeleteMemberUseCase
import invite.presentation.MemberInvitationViewModel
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
import app.promotion.SendPromotionMetricsUseCase
import app.notification.FcmApi
import app.notification.FcmRepository
import app.notification.FcmTokenStore
import app.notification.TokenSource
import app.sessions.ParkingSessionRepository
import app.sessions.SessionApi
import app.session3.SessionRepository
import app.startup.SettingsRepositoryHolder
import app.startup.StartupRouter
import app.startup.VersionChecker
import app.startup2.EventChannelHolder
import app.startup2.UpdateViewModel
import app.subscription.SubscriptionApi
import app.subscription.ResponseCache
import app.subscription.SubscriptionRepository
import area.AreaSubscriptionsViewModel
import domain.LoadAccountDataUseCase
import questionnaire.QuestionnaireViewModel
import subscription.BuySubscriptionsViewModel
import subscription.SubscriptionOfferViewModel
import app.ui.events.ParkingTariffViewModel
import app.updateversion.UpdateVersionViewModel
import app.pages.ClosedSessionDetailsViewModel
import app.pages.SessionsViewModel
import app.payment.PaymentViewModel
import app.qrscan.ScanQrViewModel
import com.callavo.sessions.presentation.sessions.ReceiptOpeningViewModel
import discount.DiscountInfoUseCase
import sessionusecases.GetClosedSessionsUseCase
import sessionusecases.GetOpenSessionsUseCase
import sessionusecases.GetSessionByIdUseCase
import app.usecase.CardInteractor
import app.usecase3.CyrillicLatinMap
import app.usecase3.ParkingAreaUseCase
import app.usecase3.ParkingTariffUseCase
import app.usecase3.ParkingZoneUseCase
import app.version.ApiHolder
import app.support.SupportViewModel
import app.version.VersionsApi
import app.viewmodel.ViewModelFactory
import auth.verifyphone.VerifyPhoneViewModel
import app.webview.PromotionViewModel
import com.google.android.gms.location.LocationServices
import component.DataComponent
import component.registry.ComponentRegistry
import di.ConfigService
import domain.GetMySubscriptionsUseCase
import javax.inject.Provider
import navigation.ScreenFactory
import payment.options.PaymentOptionsViewModel
import prefs.DefaultOnboardingStorage
import onboarding.OnboardingViewModel
import promotions.GetPartnerPromotionsUseCase
import promotions.PromotionsApi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import sources.AndroidLocationSource
import sources.DefaultLocationSource
import session.ui.AppBarController
import usecase.GetOnboardingPreferenceUseCaseImpl
import usecase.GetOnboardingUseCase
import usecase.UpdateOnboardingPreferenceUseCaseImpl
import session.ui.SessionClearer
import usecase.SaveAccountDataUseCase
import usecase.VerifyPhoneUseCase

/**
 * Builds the start path: the navigator, the versions and auth APIs and the start router, and the
 * view models of the start activity, the update screens and the login and code screens. Its view model factory is
 * registered beside it. Every call carries the Accept header and, with a session, its token.
 */
class MainComponentImpl(dependencies: AppDependencies) : MainComponent, ConfigService, DataComponent {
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
    private val account = AccountApiHolder(retrofit.create(AccountApi::class.java))
    private val fcm = FcmRepository(retrofit.create(FcmApi::class.java), TokenSource(FcmTokenStore(dependencies.context)))
    private val parkingAreas = LoadParkingAreaUseCase(app.location.ApiHolder(retrofit.create(ParkingApi::class.java)))
    private val subscriptions = SubscriptionRepository(retrofit.create(SubscriptionApi::class.java))
    private val areaSubscriptions = GetParkingAreaSubscriptionsApi(subscriptions)
    private val cars = AccountRepository(retrofit.create(CarsApi::class.java))
    private val parkingSessions = ParkingSessionRepository(retrofit.create(SessionApi::class.java))
    private val bankCards = BankCardApiHolder(retrofit.create(CardApi::class.java))
    private val payments = ProfileFieldMapper(retrofit.create(PaymentApi::class.java))
    private val cards = GetCardsFlow(bankCards)
    private val accountData = LoadAccountDataUseCase(account)
    private val mySubscriptions = app.usecases.GetMySubscriptionsUseCase(subscriptions)
    // The questionnaires' answers, which the payment reads; one store lives as long as this component.
    val questionnaireAnswers = ResponseCache()
    private val groups = FamilyGroupRepository(retrofit.create(FamilyGroupApi::class.java))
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
                MainViewModel(navigator, CardInteractor(fcm), AppBarController())
            },
            // The account's view models, built as NetworkModuleGraph's providers build them (DependencyProvider
            // 0 and 1, AboutViewModelFactory, VerifyPhoneViewModelFactory on ProviderFactory 1 and 2), and
            // SupportViewModel as app/injection2/AppComponent's ServiceFactory 17.
            AccountViewModel::class.java to Provider {
                AccountViewModel(
                    navigator,
                    ApiD(account),
                    SessionClearer(sessions, fcm),
                )
            },
            AccountEditorViewModel::class.java to Provider {
                AccountEditorViewModel(ApiD(account), SaveAccountDataUseCase(account), navigator)
            },
            VerifyPhoneViewModel::class.java to Provider {
                VerifyPhoneViewModel(navigator, dependencies.resources, VerifyPhoneUseCase(account), SaveAccountDataUseCase(account))
            },
            AboutViewModel::class.java to Provider { AboutViewModel(navigator, dependencies.resources) },
            SupportViewModel::class.java to Provider { SupportViewModel(navigator) },
            // As auth/verifyphone/ServiceProvider's case 6 (not built yet).
            OtpViewModel::class.java to Provider {
                OtpViewModel(navigator, LoginUseCase(sessions, authParsers), dependencies.resources, auth)
            },
            // As DependencyProvider case 6 (di/DependencyGraph.java) builds it.
            MyCarsViewModel::class.java to Provider {
                MyCarsViewModel(navigator, ParkingZoneUseCase(cars), ApiD(account))
            },
            // As auth/verifyphone/ServiceProvider case 12 builds it.
            app.home.HomeViewModel::class.java to Provider {
                app.home.HomeViewModel(navigator, SyncUseCase(subscriptions), ClearUseCase(subscriptions), parkingAreas.api)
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
                    GetOpenSessionsUseCase(parkingSessions),
                    app.member.ConfigUseCase(subscriptions),
                )
            },
            // No case builds it (auth/verifyphone/ServiceProvider's, to which app/injection2/AppComponent.java maps it,
            // builds another); its use cases as the buy screen's.
            subscription.AccountViewModel::class.java to Provider { subscription.AccountViewModel(navigator, accountData, cards, mySubscriptions) },
            // As auth.verifyphone.ServiceProvider case 8 (di/DependencyGraph.java) builds it.
            AddCarNumberViewModel::class.java to Provider {
                AddCarNumberViewModel(navigator, ParkingAreaUseCase(cars), CyrillicLatinMap(), ParkingTariffUseCase(cars))
            },
            // As app/di/ServiceFactory's view-model branch builds it, with app/data/ServiceFactory's use cases 8 and 7.
            SessionsViewModel::class.java to Provider {
                SessionsViewModel(navigator, GetOpenSessionsUseCase(parkingSessions), GetClosedSessionsUseCase(parkingSessions), messages, dependencies.resources)
            },
            // No provider case builds these two; they are built here.
            ClosedSessionDetailsViewModel::class.java to Provider { ClosedSessionDetailsViewModel(navigator, messages) },
            ReceiptOpeningViewModel::class.java to Provider { ReceiptOpeningViewModel(navigator) },
            // As app/about/ProviderFactory case 14 builds it.
            ScanQrViewModel::class.java to Provider { ScanQrViewModel(navigator, DiscountInfoUseCase(parkingSessions)) },
            // No provider case builds it either; its session comes from app/data/ServiceFactory's use case 9.
            PaymentViewModel::class.java to Provider {
                PaymentViewModel(navigator, GetSessionByIdUseCase(parkingSessions), DataSourceUseCase(bankCards))
            },
            // As auth.verifyphone.ServiceProvider case 11 (app/module/ProviderModule.java) builds it.
            PaymentOptionsViewModel::class.java to Provider {
                PaymentOptionsViewModel(navigator, DataSourceUseCase(bankCards), ItemUseCase(bankCards), ArchiveUseCase(bankCards))
            },
            // As app.account2.DependencyProvider case 8 (same module) builds it.
            AddCardViewModel::class.java to Provider { AddCardViewModel(navigator, ConfigUseCase(bankCards), ListUseCase(bankCards)) },
            // As app.startup2.ProviderFactory case 2 (same module) builds it.
            SubscriptionViewModel::class.java to Provider {
                SubscriptionViewModel(
                    navigator, SettingsUseCase(payments), ProfileUseCase(payments), CatalogUseCase(payments), ItemUseCase(bankCards),
                    questionnaireAnswers,
                )
            },
            // As app/about/ProviderFactory case 12, its use case as app/data/ServiceFactory cases 3 and 4.
            PdfViewerViewModel::class.java to Provider {
                PdfViewerViewModel(navigator, RepositoryHolder(ContextRepository(dependencies.context)))
            },
            // No provider case builds it.
            OpenLinkViewModel::class.java to Provider { OpenLinkViewModel(navigator) },
            // As app/about/ProviderFactory case 6 (app/di3/ServiceLocator.java) builds it.
            familygroup2.FamilyGroupViewModel::class.java to Provider {
                familygroup2.FamilyGroupViewModel(SubscriptionUseCase(groups), navigator)
            },
            // As auth.verifyphone.ServiceProvider cases 1 to 4 (app/di3/ServiceLocator.java) build them.
            FamilyGroupCreationViewModel::class.java to Provider {
                FamilyGroupCreationViewModel(ParkingSessionUseCase(groups), CarUseCase(groups), dependencies.resources, navigator)
            },
            app.group.FamilyGroupViewModel::class.java to Provider {
                app.group.FamilyGroupViewModel(PaymentUseCase(groups), navigator, DeleteMemberUseCase(groups), app.usecase2.ProfileUseCase(groups))
            },
            MemberInvitationViewModel::class.java to Provider {
                MemberInvitationViewModel(FamilyGroupUseCase(groups), dependencies.resources, navigator, messages)
            },
            FamilyGroupJoiningViewModel::class.java to Provider {
                FamilyGroupJoiningViewModel(NotificationUseCase(groups), TokenUseCase(InvitationTokenService()), dependencies.resources, navigator)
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
            // No case of the first commit builds it; it edits the app's flag provider, which keeps changes in a
            // build with developer settings.
            FeatureFlagListViewModel::class.java to Provider {
                FeatureFlagListViewModel(dependencies.preferences, DevSettings.DEV_SETTINGS_AVAILABLE, navigator)
            },
            // As app/about/ProviderFactory case 9 builds it.
            PromotionViewModel::class.java to Provider {
                PromotionViewModel(navigator, SendPromotionMetricsUseCase(retrofit.create(PromotionsApi::class.java)))
            },
            // As app/startup2/ProviderFactory case 1 builds it.
            HomeViewModel::class.java to Provider {
                HomeViewModel(
                    navigator,
                    LoadAccountDataUseCase(account),
                    GetOpenSessionsUseCase(parkingSessions),
                    GetMySubscriptionsUseCase(SubscriptionRepository(retrofit.create(SubscriptionApi::class.java))),
                    DataSourceUseCase(bankCards),
                    GetPartnerPromotionsUseCase(retrofit.create(PromotionsApi::class.java)),
                )
            },
        )
    )

    init {
        ComponentRegistry.components.add(viewModelFactory)
        // The authorized zone's toolbar and greeting, which its screens set.
        ComponentRegistry.components.add(session.ui.SessionHolder())
    }

    // What the push service takes (HippoNotificationService).
    private val appContext = dependencies.context

    override fun retrofit(): Retrofit = retrofit

    override fun context(): Context = appContext

    override fun mainActivityIntentProvider(): ScreenFactory = ContextScreenFactory(appContext)
}
