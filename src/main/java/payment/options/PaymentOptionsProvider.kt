/*
 * Acts as one factory class whose variant number chooses what invoke builds. It can build a
 * PaymentUseCase from the HTTP component's sessionStore, an HttpService or AppComponent from the
 * ComposeUpdater components, a PaymentViewModelProvider, a PaymentGateway from the registered
 * ExtendedAppComponent, or a Compose MutableState with a fixed start value. The companion holds
 * one preset instance for each variant from 0 to 29, passed wherever a Function0 is expected. The
 * class keeps no state beyond variant.
 */
package payment.options

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.component.ComposeUpdater
import app.di.HttpComponentImpl
import app.di4.ExtendedAppComponent
import app.injection2.AppComponent
import component.registry.ComponentRegistry

class PaymentOptionsProvider(private val variant: Int) : Function0<Any> {
    /**
     * Any variant outside 0 to 28, including 29 and negatives, falls through to createGateway. The
     * return type is Any, so callers must cast to the type they expect.
     */
    override fun invoke(): Any = when (variant) {
        0 -> createUseCases()
        // Variant 1 builds the provider directly from both ComposeUpdater components instead of
        // going through a helper.
        1 -> PaymentViewModelProvider(
            ComposeUpdater.httpComponent(),
            ComposeUpdater.storeComponent()
        )
        // Variant 2 looks up ExtendedAppComponent in ComponentRegistry rather than asking
        // ComposeUpdater.
        2 -> PaymentGateway(
            ComponentRegistry.getComponent(ExtendedAppComponent::class.java)
        )
        3 -> createUseCases()
        4 -> createHttpService()
        // Variants 5 to 8 and 23 to 25 all go to createState, which switches on variant again to
        // pick the start value.
        5 -> createState()
        6 -> createState()
        7 -> createState()
        8 -> createState()
        9 -> createUseCases()
        10 -> createHttpService()
        11 -> createUseCases()
        12 -> createHttpService()
        13 -> createUseCases()
        14 -> createHttpService()
        15 -> createUseCases()
        16 -> createHttpService()
        17 -> createUseCases()
        18 -> createGateway()
        19 -> createUseCases()
        20 -> createUseCases()
        21 -> createGateway()
        22 -> createGateway()
        23 -> createState()
        24 -> createState()
        25 -> createState()
        26 -> createUseCases()
        27 -> createGateway()
        28 -> createUseCases()
        else -> createGateway()
    }

    /**
     * Serves variants 4, 10, 12, 14 and 16, wrapping the current HTTP component in a new
     * HttpService on each call.
     */
    private fun createHttpService(): HttpService {
        val di = ComposeUpdater.httpComponent()
        return HttpService(di)
    }

    /**
     * Serves variants 0, 3, 9, 11, 13, 15, 17, 19, 20, 26 and 28.
     */
    private fun createUseCases(): PaymentUseCase {
        // The cast assumes httpComponent() returns an HttpComponentImpl; any other implementation
        // throws ClassCastException.
        val component = ComposeUpdater.httpComponent() as HttpComponentImpl
        return component.sessionStore()
    }

    /**
     * Serves variants 18, 21, 22, 27 and every unmatched variant by combining the HTTP and store
     * components.
     */
    private fun createGateway(): AppComponent {
        val di = ComposeUpdater.httpComponent()
        val component = ComposeUpdater.storeComponent()
        return AppComponent(di, component)
    }

    /**
     * Start values: 5, 7, 8 and 24 begin at false, 6 at the string "-1", 23 at null, and 25
     * reaches the else branch and begins at the integer 0.
     */
    private fun createState(): MutableState<*> = when (variant) {
        5 -> mutableStateOf(false)
        6 -> mutableStateOf("-1")
        7 -> mutableStateOf(false)
        8 -> mutableStateOf(false)
        23 -> mutableStateOf(null)
        24 -> mutableStateOf(false)
        else -> mutableStateOf(0)
    }

    /**
     * The number passed to each constant is its variant, and the name has no effect on what it
     * builds. For example, MODEL uses 17 and yields a PaymentUseCase, while
     * PAYMENT_WEBVIEWCLIENTMODEMODIFIER uses 29, reaches the else branch and yields an
     * AppComponent.
     */
    companion object {
        val PAYMENT_OPTIONS_PAYMENTOPTIONS_MODIFIER = PaymentOptionsProvider(0)
        val INSTANCE = PaymentOptionsProvider(1)
        val PAYMENT_OPTIONS_PAYMENTOPTIONS_KOIN_FACTORY_SINGLE = PaymentOptionsProvider(2)
        val VM_PAYMENT_PAYMENTSETTINGSVIEWMODEL_KOIN_FACTORY_FACTORY = PaymentOptionsProvider(3)
        val IO_HANDLER_COROUTINE = PaymentOptionsProvider(4)
        val ASSET_CODE = PaymentOptionsProvider(5)
        val ASSET_CODES = PaymentOptionsProvider(6)
        val ASSET_CODE_ALIEN = PaymentOptionsProvider(7)
        val VM_PAYMENT_SERVERSIDEPAYMENTSETTINGSVIEWMODEL_KOIN_FACTORY_FACTORY = PaymentOptionsProvider(8)
        val PAYMENT_SERVERSIDEPAYMENTOPTIONSMODIFIER_KOINDEFINITION_FACTORY = PaymentOptionsProvider(9)
        val PAYMENT_SERVERSIDEPAYMENTOPTIONSMODIFIER_MODIFIER = PaymentOptionsProvider(10)
        val PAYMENTVIEWMODELPROVIDER = PaymentOptionsProvider(11)
        val PAYMENTGATEWAY_KOINDEFINITION_FACTORY = PaymentOptionsProvider(12)
        val PAYMENT_READONLYPAYMENTMETHODSCREENMODIFIER_FACTORY = PaymentOptionsProvider(13)
        val ASSET_CONDITION = PaymentOptionsProvider(14)
        val PAYMENTOPTIONSVIEWMODEL = PaymentOptionsProvider(15)
        val KEYS = PaymentOptionsProvider(16)
        val MODEL = PaymentOptionsProvider(17)
        val INITIALIZE_WEBVIEWCLIENTMODIFIER_CALLBACK = PaymentOptionsProvider(18)
        val INITIALIZE_WEBVIEWCLIENTMODIFIER_CALLBACK_ALIEN = PaymentOptionsProvider(19)
        val ONRETRYCLICK_APPREQUEST = PaymentOptionsProvider(20)
        val ONRETRYCLICK_APPREQUEST_ALIEN = PaymentOptionsProvider(21)
        val ONRETRYCLICKED_DATAREQUEST = PaymentOptionsProvider(22)
        val ONSUCCESSCOMPOSECLICK_INVOICEREQUEST = PaymentOptionsProvider(23)
        val ONVALUESAVED_DATAREQUEST = PaymentOptionsProvider(24)
        val ONADDNEWPLAN_TEMPLAN = PaymentOptionsProvider(25)
        val PAYMENTOPTIONSACTION_MODIFIER_PAYMENTOPTIONS = PaymentOptionsProvider(26)
        val ONDELETECONFIRM_TEMPLAN = PaymentOptionsProvider(27)
        val MERCHANTCHECKOUTUSECASEIMPL = PaymentOptionsProvider(28)
        val PAYMENT_WEBVIEWCLIENTMODEMODIFIER = PaymentOptionsProvider(29)
    }
}
