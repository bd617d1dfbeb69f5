package app.onboarding

import com.callavo.onboarding.data.entity.OnboardingApiModel
import com.callavo.utils.GenericApiModel
import qi.f_2

/**
 * Calls suspend, and the onboarding list arrives wrapped in GenericApiModel.
 */
interface OnboardingApi {
    @f_2("/api/onboarding")
    suspend fun fetchOnboarding(): GenericApiModel<List<OnboardingApiModel>>
}
