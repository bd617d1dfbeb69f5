package usecase

import app.account.AccountApiHolder

/**
 * Checks the code sent to a new phone. The providers build it as AccountApiInteractor
 * (ProviderFactory case 2).
 */
class VerifyPhoneUseCase(val repository: AccountApiHolder)
