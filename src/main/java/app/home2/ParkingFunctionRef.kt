/*
 * Adapts three HomeViewModel click handlers to one single-argument function object. The
 * constructor picks the name and signature that FunctionReferenceImpl reports by kind, and invoke
 * casts its argument and navigates through the view model's navigator. Kind 0 opens subscription
 * info, kind 1 opens session payment, and any other kind opens a promotion.
 */
package app.home2

import app.promotion.PromotionInfo
import kotlin.jvm.internal.FunctionReferenceImpl
import subscription2.Subscription
import app.screens2.SubscriptionInfoScreen
import app.navigation.screens.OpenPromotionScreen
import app.session2.ParkingSession
import app.screens3.SessionPaymentScreen

/**
 * Bound reference to one of [HomeViewModel]'s click handlers, selected by [kind].
 */
class ParkingFunctionRef(
    receiver: HomeViewModel,
    val kind: Int,
) : FunctionReferenceImpl(
    1,
    receiver,
    HomeViewModel::class.java,
    functionName(kind),
    functionSignature(kind),
    0,
), (Any?) -> Any? {
    /**
     * The argument is cast to the type its kind expects; a wrong type or null throws before any
     * navigation happens.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val subscription = p1 as Subscription
                val viewModel = receiver as HomeViewModel
                val plan = subscription.offer
                // The offer is passed along with its id, and isFromMainPage is always true from
                // here.
                viewModel.navigator.navigate(SubscriptionInfoScreen(plan.id, true, false, subscription.number, plan, 0))
            }
            1 -> {
                val session = p1 as ParkingSession
                val viewModel = receiver as HomeViewModel
                // Only the session id is passed on, not the session object.
                viewModel.navigator.navigate(SessionPaymentScreen(session.id))
            }
            else -> {
                val promotion = p1 as PromotionInfo
                val viewModel = receiver as HomeViewModel
                // A null url or slug becomes an empty string, so the screen always gets non-null
                // values.
                viewModel.navigator.navigate(OpenPromotionScreen(promotion.targetUrl.orEmpty(), promotion.slug.orEmpty()))
            }
        }
        // Returns Unit because the function type is (Any?) -> Any? while the handlers return void.
        return Unit
    }

    /**
     * These helpers sit in the companion because they run while the superclass arguments are
     * built, before the instance exists; kind 0 and any kind other than 1 or 2 report
     * openSubscriptionInfo.
     */
    companion object {
        private fun functionName(kind: Int): String = when (kind) {
            1 -> "onPayClick"
            2 -> "onPromotionCardClick"
            else -> "openSubscriptionInfo"
        }

        private fun functionSignature(kind: Int): String = when (kind) {
            1 -> "onPayClick(Lcom/callavo/sessions_integration/domain/entity/ParkingSession;)V"
            2 -> "onPromotionCardClick(Lcom/callavo/main_page/domain/entity/PromotionInfo;)V"
            else -> "openSubscriptionInfo(Lcom/callavo/subscriptions_integration/domain/entity/Subscription;)V"
        }
    }
}
