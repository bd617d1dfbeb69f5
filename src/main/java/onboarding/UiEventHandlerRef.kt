package onboarding

import onboarding2.OnboardingStep
import com.callavo.onboarding.presentation.entity.OnboardingUiEvent
import destination.StartDestination
import kh.g0_2
import kotlin.jvm.internal.i_2
import usecase.UpdateOnboardingPreferenceUseCaseImpl
import w.r_2

/** Bound reference to the view model's `onUiEvent` handler. */
class UiEventHandlerRef(viewModel: OnboardingViewModel) : i_2(
    1, viewModel, OnboardingViewModel::class.java, "onUiEvent",
    "onUiEvent(Lcom/callavo/onboarding/presentation/entity/OnboardingUiEvent;)V"
), (OnboardingUiEvent) -> Unit {
    /**
     * Only Welcome and Complete are acted on; any other event is ignored.
     */
    override fun invoke(p0: OnboardingUiEvent) {
        val b_ = p0
        val receiver = this.receiver as OnboardingViewModel
        when {
            // If onboarding was already seen, Welcome just goes back; otherwise the shown flag is
            // stored before navigating, so the next start sees it set.
            b_ == OnboardingStep.Welcome -> {
                if (receiver.isOnboardingSeen) {
                    receiver.navigator.back()
                } else {
                    (receiver.updateOnboardingPreferenceUseCase as UpdateOnboardingPreferenceUseCaseImpl)
                        .repository.preferences.onboardingShown.set(true)
                    receiver.navigator.navigate(StartDestination(false))
                }
            }
            // Complete starts the content load again, passing the view model to
            // LoadOnboardingSuspendLambda.
            b_ == OnboardingStep.Complete -> {
                r_2.v3(x.h_2.d1(receiver), g0_2.b, null, LoadOnboardingSuspendLambda(receiver), 2)
            }
        }
    }
}
