/*
 * Declares a suspending Retrofit GET call that returns onboarding entries inside a GenericApiModel
 * wrapper.
 */
package app.onboarding

import com.callavo.onboarding.data.entity.OnboardingApiModel
import com.callavo.utils.GenericApiModel
import retrofit2.http.GET

interface OnboardingApi {
    @GET("/api/onboarding")
    suspend fun fetchOnboarding(): GenericApiModel<List<OnboardingApiModel>>
}
