package usecase

import app.onboarding.OnboardingLocalSource

/** Reads whether the onboarding was shown. */
interface GetOnboardingPreferenceUseCase

class GetOnboardingPreferenceUseCaseImpl(val repository: OnboardingLocalSource) : GetOnboardingPreferenceUseCase

/** Stores that the onboarding was shown. */
interface UpdateOnboardingPreferenceUseCase

class UpdateOnboardingPreferenceUseCaseImpl(val repository: OnboardingLocalSource) : UpdateOnboardingPreferenceUseCase
