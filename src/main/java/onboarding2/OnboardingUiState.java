/*
 * Immutable UI state wrapping the list of onboarding items, with value semantics: two states are
 * equal when their lists are equal, and the hash and text form come from the list alone.
 */
package onboarding2;

import app.ui.components.Checks;

import java.util.List;

public final class OnboardingUiState {
    public final List<app.onboarding2.OnboardingItem> onboarding;

    public OnboardingUiState(List<app.onboarding2.OnboardingItem> onboarding) {
        // A null list is rejected here, so hashCode can call onboarding.hashCode() without a null
        // check.
        Checks.checkNotNullParameter(onboarding, "onboarding");
        this.onboarding = onboarding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingUiState)) {
            return false;
        }
        OnboardingUiState other = (OnboardingUiState) obj;
        if (!Checks.areEqual(onboarding, other.onboarding)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return onboarding.hashCode();
    }

    @Override
    public final String toString() {
        return "OnboardingUiState(onboarding=" + onboarding + ")";
    }
}
