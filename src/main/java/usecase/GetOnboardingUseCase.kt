package usecase

import app.onboarding.OnboardingApi

/** The onboarding pages from the server (GET /api/onboarding). */
class GetOnboardingUseCase(val repository: OnboardingApi)
