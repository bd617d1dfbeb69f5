package usecase

import app.onboarding.OnboardingFetcher

/** The onboarding pages from the server (GET /api/onboarding). */
class GetOnboardingUseCase(val repository: OnboardingFetcher)

