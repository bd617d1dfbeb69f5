/*
 * Sends one fixed event value, chosen by kind, to a single callback when invoked as a no-argument
 * function. invoke always forwards to invoke2, whose table maps kinds 0 to 26 to values; several
 * kinds share a value, e.g. 3 and 4 both send CarSelection.ACTIVE, and any other kind sends
 * RefreshType.FULL.
 */
package app.layout2

import app.addcard.PaymentEvent
import app.addcard.PaymentNavigationEvent
import app.email.EmailType
import familygroup.CarSelection
import app.group.GroupKind
import app.invitation.InvitationAction
import app.join.JoinUiEventType
import onboarding2.OnboardingStep
import ui.controls.RefreshType
import app.ui.events.BackClick

class CallbackDispatcher(
    val kind: Int,
    val callback: ((Any) -> Unit)?,
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            else -> invoke2()
        }
    }

    fun invoke2() {
        // Read before the when, so these three values are fetched for every kind.
        val onboardingStepWelcome = OnboardingStep.Welcome
        val groupKindSecond = GroupKind.second
        val carSelectionActive = CarSelection.ACTIVE
        val imm = callback

        // Kinds 0, 1, 18, 19 and 20 use !! and throw on a null callback; every other kind skips
        // the call silently.
        when (kind) {
            0 -> imm!!.invoke(LayoutNode.NONE)
            1 -> imm!!.invoke(true)
            2 -> imm?.invoke(EmailType.Email)
            3 -> imm?.invoke(carSelectionActive)
            4 -> imm?.invoke(carSelectionActive)
            5 -> imm?.invoke(GroupKind.first)
            6 -> imm?.invoke(GroupKind.fourth)
            7 -> imm?.invoke(GroupKind.third)
            8 -> imm?.invoke(groupKindSecond)
            9 -> imm?.invoke(groupKindSecond)
            10 -> imm?.invoke(InvitationAction.Accepted)
            11 -> imm?.invoke(InvitationAction.Closed)
            12 -> imm?.invoke(JoinUiEventType.first)
            13 -> imm?.invoke(JoinUiEventType.second)
            14 -> imm?.invoke(JoinUiEventType.third)
            15 -> imm?.invoke(RefreshType.REFRESHING)
            16 -> imm?.invoke(RefreshType.FULL)
            17 -> imm?.invoke(RefreshType.FULL)
            18 -> imm!!.invoke(onboardingStepWelcome)
            19 -> imm!!.invoke(onboardingStepWelcome)
            20 -> imm!!.invoke(BackClick.instance)
            21 -> imm?.invoke(PaymentEvent.instance)
            22 -> imm?.invoke(PaymentNavigationEvent.RETRY)
            23 -> imm?.invoke(PaymentNavigationEvent.BACK)
            24 -> imm?.invoke(RefreshType.REFRESHING)
            25 -> imm?.invoke(RefreshType.FULL)
            26 -> imm?.invoke(RefreshType.SILENT)
            else -> imm?.invoke(RefreshType.FULL)
        }
    }
}
