package usecase

import app.onboarding.OnboardingLocalSource

/** Reads whether the onboarding was shown; null while nothing is stored. */
interface GetOnboardingPreferenceUseCase {
    fun read(): Boolean?
}

class GetOnboardingPreferenceUseCaseImpl(val repository: OnboardingLocalSource) : GetOnboardingPreferenceUseCase {
    override fun read() = repository.preferences.onboardingShown.get()
}


/** Stores that the onboarding was shown. */
interface UpdateOnboardingPreferenceUseCase

class UpdateOnboardingPreferenceUseCaseImpl(val repository: OnboardingLocalSource) : UpdateOnboardingPreferenceUseCase
