package usecase

import app.account.AccountApiHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Saves the profile. The providers build it as AccountApiUseCase (ProviderFactory case 1); the
 * editor calls it its PreferenceStore.
 */
class SaveAccountDataUseCase(val repository: AccountApiHolder) {
    /**
     * Emits the phone whose verification was asked for (null when the phone stays), once the
     * server has taken the profile.
     */
    fun update(firstName: String, email: String, birthday: String, verifyPhone: String?): Flow<String?> =
        repository.saveAccountData(firstName, birthday, email, verifyPhone).map { verifyPhone }
}
