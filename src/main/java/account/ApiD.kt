package account

import app.account.AccountApiHolder
import app.account.LoadAccountFlowCollector
import app.models.UserAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Loads the account with its cars (GET /api/me).
 */
class ApiD(private val repository: AccountApiHolder) {
    fun load(): Flow<UserAccount> = flow { LoadAccountFlowCollector(repository).collect(this) }
}
