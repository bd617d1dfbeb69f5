package onboarding2;

/**
 * Welcome and Complete are distinct instances that carry no fields of their own.
 */
public final class OnboardingStep extends OnboardingStepBase {

    public static final OnboardingStep Welcome = new OnboardingStep();
    public static final OnboardingStep Complete = new OnboardingStep();
}
