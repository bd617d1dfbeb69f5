package app.account2;

import android.content.Context;

import app.account.details.AccountDetailsViewModel;

import app.cars.CarsViewModel;
import app.cars.local.CarCache;
import app.cars.remote.CarService;

import app.converter.ConverterFactory;

import app.data.ConfigRepository;
import app.data.FamilyGroupRepository;
import app.data.NotificationRepository;
import app.data.SettingsRepository;
import app.data.SubscriptionRepository;
import app.data.UserRepository;

import app.di.Provider;
import app.di.ProviderDelegate;
import app.di.internal.Factory;

import app.env.EnvUrlSet;

import app.familygroup.details.FamilyGroupDetailsViewModel;
import app.familygroup.remote.FamilyGroupService;

import app.history.HistoryViewModel;
import app.history.data.HistoryService;
import app.history.data.HistoryStore;

import app.http.HttpClient;
import app.http.HttpClientBuilder;

import app.info.UserAgentInterceptor;
import app.info.UserAgentUtils;

import app.inspector.InspectorInterceptor;
import app.inspector.RetentionPeriod;

import app.location.LocationProvider;

import app.logging.LogLevel;
import app.logging.LoggingInterceptor;

import app.navigation.Navigator;

import app.network.NetworkModule;
import app.network.service.ServiceBuilder;

import app.notifications.NotificationsViewModel;
import app.notifications.push.PushTokenStore;

import app.onboarding.OnboardingViewModel;
import app.onboarding.remote.OnboardingService;

import app.parking.ParkingViewModel;
import app.parking.remote.ParkingService;

import app.payment.PaymentViewModel;
import app.payment.data.CardStore;
import app.payment.data.PaymentService;

import app.mycars.MyCarsViewModel;
import app.usecase3.ParkingZoneUseCase;

import account.ApiD;

import app.session.SessionManager;

import app.settings.SettingsViewModel;

import app.subscription.SubscriptionViewModel;
import app.subscription.remote.SubscriptionService;

import app.time.TimeUtils;

import app.ui.components.Checks;

import java.util.List;
import java.util.concurrent.TimeUnit;

// The id chosen at construction selects which dependency get() builds.
public final class DependencyProvider implements Factory {

    /**
     * Values 0 to 12 each pick one object in get(); any other value, including the 13 set by the
     * NetworkModule constructor, goes to the default branch.
     */
    public final int id;

    public final Provider firstProvider;

    public final Provider secondProvider;

    /**
     * Holds a Provider for ids 0 to 12 and the NetworkModule for id 13. The numbered cases cast it
     * back to Provider, and the default branch never reads it.
     */
    public final Object thirdDependency;

    public DependencyProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        // The Provider is stored untyped so that the same field can also hold the module.
        this.thirdDependency = thirdProvider;
    }

    /**
     * id 13 matches no case, so get() builds a service from the client and URL providers in the
     * default branch.
     */
    public DependencyProvider(NetworkModule module, ProviderDelegate clientProvider, ProviderDelegate urlProvider) {
        this.id = 13;
        this.thirdDependency = module;
        this.firstProvider = clientProvider;
        this.secondProvider = urlProvider;
    }

    @Override
    public final Object get() {
        // Every call asks the providers again and constructs a new object; this class keeps
        // nothing between calls.
        switch (this.id) {
            case 0:
                {
                    Navigator navigator = (Navigator) this.firstProvider.get();
                    UserRepository userRepository = (UserRepository) this.secondProvider.get();
                    FamilyGroupRepository familyGroupRepository = (FamilyGroupRepository) ((Provider) this.thirdDependency).get();
                    return new AccountViewModel(navigator, userRepository, familyGroupRepository);
                }
            case 1:
                {
                    UserRepository userRepository = (UserRepository) this.firstProvider.get();
                    SessionManager sessionManager = (SessionManager) this.secondProvider.get();
                    Navigator navigator = (Navigator) ((Provider) this.thirdDependency).get();
                    return new AccountDetailsViewModel(userRepository, sessionManager, navigator);
                }
            case 2:
                {
                    Navigator navigator = (Navigator) this.firstProvider.get();
                    CarService carService = (CarService) this.secondProvider.get();
                    CarCache carCache = (CarCache) ((Provider) this.thirdDependency).get();
                    return new CarsViewModel(navigator, carService, carCache);
                }
            case 3:
                {
                    // Unboxing throws NullPointerException if the provider yields null; the flag
                    // decides whether body logging is added.
                    boolean booleanValue = (Boolean) this.firstProvider.get();
                    UserAgentUtils userAgentUtils = (UserAgentUtils) this.secondProvider.get();
                    Context context = (Context) ((Provider) this.thirdDependency).get();
                    Checks.checkNotNull(userAgentUtils, "userAgentUtils");
                    Checks.checkNotNull(context, "context");
                    HttpClientBuilder builder = new HttpClientBuilder();
                    // All three timeouts are derived from the same unit, so they stay equal unless
                    // one line is changed alone.
                    TimeUnit unit = TimeUnit.SECONDS;
                    Checks.checkNotNull(unit, "unit");
                    builder.readTimeoutMillis = TimeUtils.toMillis(unit);
                    builder.connectTimeoutMillis = TimeUtils.toMillis(unit);
                    builder.writeTimeoutMillis = TimeUtils.toMillis(unit);
                    // Logging at BODY level is added only when the flag is true, and before the
                    // other interceptors, so it is first in the list.
                    if (booleanValue) {
                        LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
                        LogLevel level = LogLevel.BODY;
                        Checks.checkNotNull(level, "<set-?>");
                        loggingInterceptor.level = level;
                        builder.interceptors.add(loggingInterceptor);
                    }
                    Checks.checkNotNull(RetentionPeriod.ONE_DAY, "retentionPeriod");
                    InspectorInterceptor inspectorInterceptor = new InspectorInterceptor();
                    // Interceptors are kept in the order added: logging when enabled, then
                    // inspector, then user agent.
                    builder.interceptors.add(inspectorInterceptor);
                    UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor(userAgentUtils);
                    builder.interceptors.add(userAgentInterceptor);
                    return new HttpClient(builder);
                }
            case 4:
                {
                    FamilyGroupService familyGroupService = (FamilyGroupService) this.firstProvider.get();
                    // As in case 3, a null from this provider fails on unboxing.
                    boolean booleanValue = (Boolean) this.secondProvider.get();
                    Navigator navigator = (Navigator) ((Provider) this.thirdDependency).get();
                    return new FamilyGroupDetailsViewModel(familyGroupService, booleanValue, navigator);
                }
            case 5:
                {
                    Navigator navigator = (Navigator) this.firstProvider.get();
                    ParkingService parkingService = (ParkingService) this.secondProvider.get();
                    LocationProvider locationProvider = (LocationProvider) ((Provider) this.thirdDependency).get();
                    return new ParkingViewModel(navigator, parkingService, locationProvider);
                }
            case 6:
                {
                    Navigator navigator = (Navigator) this.firstProvider.get();
                    ParkingZoneUseCase deleteCarNumberUseCase = (ParkingZoneUseCase) this.secondProvider.get();
                    ApiD loadAccountDataUseCase = (ApiD) ((Provider) this.thirdDependency).get();
                    return new MyCarsViewModel(navigator, deleteCarNumberUseCase, loadAccountDataUseCase);
                }
            case 7:
                {
                    Navigator navigator = (Navigator) this.firstProvider.get();
                    HistoryService historyService = (HistoryService) this.secondProvider.get();
                    HistoryStore historyStore = (HistoryStore) ((Provider) this.thirdDependency).get();
                    return new HistoryViewModel(navigator, historyService, historyStore);
                }
            case 8:
                {
                    Navigator navigator = (Navigator) this.firstProvider.get();
                    PaymentService paymentService = (PaymentService) this.secondProvider.get();
                    CardStore cardStore = (CardStore) ((Provider) this.thirdDependency).get();
                    return new PaymentViewModel(navigator, paymentService, cardStore);
                }
            case 9:
                {
                    Navigator navigator = (Navigator) this.firstProvider.get();
                    SubscriptionService subscriptionService = (SubscriptionService) this.secondProvider.get();
                    SubscriptionRepository subscriptionRepository = (SubscriptionRepository) ((Provider) this.thirdDependency).get();
                    return new SubscriptionViewModel(navigator, subscriptionService, subscriptionRepository);
                }
            case 10:
                {
                    Navigator navigator = (Navigator) this.firstProvider.get();
                    UserRepository userRepository = (UserRepository) this.secondProvider.get();
                    SettingsRepository settingsRepository = (SettingsRepository) ((Provider) this.thirdDependency).get();
                    return new SettingsViewModel(navigator, userRepository, settingsRepository);
                }
            case 11:
                {
                    Navigator navigator = (Navigator) this.firstProvider.get();
                    NotificationRepository notificationRepository = (NotificationRepository) this.secondProvider.get();
                    PushTokenStore pushTokenStore = (PushTokenStore) ((Provider) this.thirdDependency).get();
                    return new NotificationsViewModel(navigator, notificationRepository, pushTokenStore);
                }
            case 12:
                {
                    Navigator navigator = (Navigator) this.firstProvider.get();
                    ConfigRepository configRepository = (ConfigRepository) this.secondProvider.get();
                    OnboardingService onboardingService = (OnboardingService) ((Provider) this.thirdDependency).get();
                    return new OnboardingViewModel(navigator, configRepository, onboardingService);
                }
            default:
                {
                    // Only the first two providers are read here; thirdDependency is not touched
                    // in this branch.
                    HttpClient okHttpClient = (HttpClient) this.firstProvider.get();
                    EnvUrlSet envUrlSet = (EnvUrlSet) this.secondProvider.get();
                    Checks.checkNotNull(okHttpClient, "okHttpClient");
                    Checks.checkNotNull(envUrlSet, "envUrlSet");
                    ServiceBuilder serviceBuilder = new ServiceBuilder();
                    // The base URL comes from envUrlSet.apiUrl, and the call factory is a new
                    // HttpClient built from the injected client.
                    serviceBuilder.setBaseUrl(envUrlSet.apiUrl);
                    HttpClientBuilder clientBuilder = new HttpClientBuilder(okHttpClient);
                    serviceBuilder.callFactory = new HttpClient(clientBuilder);
                    ConverterFactory converterFactory = ConverterFactory.create();
                    ((List) serviceBuilder.converterFactories).add(converterFactory);
                    return serviceBuilder.build();
                }
        }
    }
}
