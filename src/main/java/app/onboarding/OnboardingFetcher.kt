package app.onboarding

import app.onboarding2.OnboardingItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OnboardingFetcher(
    private val api: OnboardingApi
) {
    /**
     * Cold flow: every collect repeats the API call and emits one list. Errors reach the
     * collector.
     */
    fun fetch(): Flow<List<OnboardingItem>> = flow {
        // Items keep the response's sequence. order is copied, not sorted on.
        emit(api.fetchOnboarding().data.map {
            OnboardingItem(
                id = it.id,
                order = it.order,
                title = it.title,
                text = it.text,
                screenBackgroundUrl = it.screenBackgroundUrl,
                screenPictureUrl = it.screenPictureUrl,
                buttonText = it.buttonText,
                createdAt = it.createdAt
            )
        })
    }
}
