/*
 * Turns the onboarding API response into a cold Flow of OnboardingItem lists, making one request
 * each time it is collected.
 */
package app.onboarding

import app.onboarding2.OnboardingItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OnboardingFetcher(
    private val api: OnboardingApi
) {
    fun fetch(): Flow<List<OnboardingItem>> = flow {
        // Request errors reach the collector uncaught, and the items keep the response's order.
        emit(api.fetchOnboarding().data.map {
            OnboardingItem(it.id, it.order, it.title, it.text, it.screenBackgroundUrl, it.screenPictureUrl, it.buttonText, it.createdAt)
        })
    }
}
