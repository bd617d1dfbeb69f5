package app.di

import android.content.Context
import android.content.res.Resources
import account.ApiD
import app.account.AccountApi
import app.account.AccountApiHolder
import app.account.ProviderFactory
import app.data.DataSourceUseCase
import app.di4.AppComponentImpl
import app.di4.ExtendedAppComponent
import app.location.ApiHolder
import app.location.ParkingApi
import app.navigation.Navigator
import app.network.NetworkModule
import app.sessions.ParkingSessionRepository
import app.sessions.SessionApi
import app.startup2.MessageInterface
import app.subscription.SubscriptionApi
import app.subscription.SubscriptionRepository
import bankcard.BankCardApiHolder
import bankcard.CardApi
import component.DataComponent
import javax.inject.Provider
import navigation.ScreenFactory
import retrofit2.Retrofit

/**
 * The signed-in screens' component: the app component's bindings, and the Retrofit whose calls
 * carry the Accept header and the session's token (app/di/ServiceFactory case 0), with the APIs
 * that network/di/ComponentProvider and app/components/ComponentProvider hand to the graphs. The
 * push service takes its Retrofit, context and start intent as a DataComponent.
 */
class HttpComponentImpl(@JvmField val appComponent: AppComponentImpl) :
    HttpComponent, ExtendedAppComponent by appComponent, DataComponent {
    private val retrofit by lazy {
        ServiceFactory(
            NetworkModule(), ProviderDelegate(appComponent, 2), ProviderDelegate(appComponent, 1),
            ProviderFactory(appComponent.sessionProvider, 5),
        ).get() as Retrofit
    }
    @JvmField val retrofitProvider = Provider { retrofit }
    private val account by lazy { AccountApiHolder(retrofit.create(AccountApi::class.java)) }
    private val bankCards by lazy { BankCardApiHolder(retrofit.create(CardApi::class.java)) }
    private val subscriptions by lazy { SubscriptionRepository(retrofit.create(SubscriptionApi::class.java)) }
    private val parkingSessions by lazy { ParkingSessionRepository(retrofit.create(SessionApi::class.java)) }
    private val parkingApi by lazy { ApiHolder(retrofit.create(ParkingApi::class.java)) }

    override fun retrofit(): Retrofit = retrofit

    fun navigator(): Navigator = ri

    fun messageInterface(): MessageInterface = settings

    fun resources(): Resources = appComponent.resources

    /** The account's load, which the account's graphs take as their core component. */
    fun coreComponent() = ApiD(account)

    /** The account's cards, which the payment options take from the session component. */
    fun sessionComponent() = DataSourceUseCase(bankCards)

    fun subscriptionRepository() = subscriptions

    fun parkingSessionRepository() = parkingSessions

    fun accountApiHolder() = account

    fun bankCardApiHolder() = bankCards

    fun parkingApiHolder() = parkingApi

    override fun context(): Context = appComponent.context

    override fun mainActivityIntentProvider(): ScreenFactory = analytics
}
