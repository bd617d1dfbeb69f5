package com.callavo.onboarding.presentation.entity

/** What the onboarding screen reports to its view model (see onboarding2.OnboardingStep). */
interface OnboardingUiEvent
