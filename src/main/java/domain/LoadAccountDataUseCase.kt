/*
 * Wraps the account load in a cold Flow, so each collection starts its own load through
 * LoadAccountFlowCollector.
 */
package domain

import app.account.AccountApiHolder
import app.account.LoadAccountFlowCollector
import app.models.UserAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The signed-in account (GET /api/me), once per collection. */
class LoadAccountDataUseCase(private val repository: AccountApiHolder) {
    operator fun invoke(): Flow<UserAccount> = flow { LoadAccountFlowCollector(repository).collect(this) }
}
