/*
 * Defines two shared onboarding UI events, Welcome and Complete, compared by identity because
 * equals is not overridden.
 */
package onboarding2;

import com.callavo.onboarding.presentation.entity.OnboardingUiEvent;

public final class OnboardingStep implements OnboardingUiEvent {

    public static final OnboardingStep Welcome = new OnboardingStep();
    public static final OnboardingStep Complete = new OnboardingStep();
}
