/*
 * Handles onboarding UI events for the bound view model. Welcome either goes back or saves the
 * seen preference and opens MainScreen(false). Complete reloads the pages on the IO dispatcher,
 * and any other event is ignored.
 */
package onboarding

import onboarding2.OnboardingStep
import com.callavo.onboarding.presentation.entity.OnboardingUiEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import mainscreen.MainScreen
import usecase.UpdateOnboardingPreferenceUseCaseImpl
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Bound reference to the view model's `onUiEvent` handler. */
class UiEventHandlerRef(viewModel: OnboardingViewModel) : FunctionReferenceImpl(
    1, viewModel, OnboardingViewModel::class.java, "onUiEvent",
    "onUiEvent(Lcom/callavo/onboarding/presentation/entity/OnboardingUiEvent;)V", 0
), (OnboardingUiEvent) -> Any? {
    override fun invoke(p0: OnboardingUiEvent): Any? {
        val b_ = p0
        val receiver = this.receiver as OnboardingViewModel
        // Events are compared with ==, so only Welcome and Complete match; every event, matched or
        // not, returns Unit.
        when {
            b_ == OnboardingStep.Welcome -> {
                if (receiver.isOnboardingSeen) {
                    receiver.navigator.navigateBack()
                } else {
                    (receiver.updateOnboardingPreferenceUseCase as UpdateOnboardingPreferenceUseCaseImpl)
                        .repository.preferences.onboardingShown.set(true)
                    receiver.navigator.navigate(MainScreen(false))
                }
            }
            b_ == OnboardingStep.Complete -> {
                // The reload runs in viewModelScope, so it is cancelled with the view model, and
                // it writes uiState from the IO dispatcher.
                receiver.viewModelScope.launch(Dispatchers.IO) { LoadOnboardingSuspendLambda(receiver)(this) }
            }
        }
        return Unit
    }
}
