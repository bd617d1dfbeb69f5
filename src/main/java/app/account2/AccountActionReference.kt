/*
 * Turns an integer code into a callback over an AccountViewModel. Codes 0 to 2 open fixed screens,
 * 3 rewrites the current Done state, and any other code opens the family group screen.
 */
package app.account2

import app.familygroup.screens.FamilyGroupScreen
import screens.MyCarsScreen
import app.payment.options.PaymentOptionsScreen
import app.profile.ProfileScreen
import app.results.Done

class AccountActionReference(private val viewModel: AccountViewModel, private val action: Int) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> viewModel.navigator.navigate(MyCarsScreen.instance)
            1 -> viewModel.navigator.navigate(ProfileScreen(false))
            2 -> viewModel.navigator.navigate(PaymentOptionsScreen)
            3 -> {
                val mutableStateFlow = viewModel.state
                val value = mutableStateFlow.value
                // This throws ClassCastException unless state currently holds Done. The data is
                // copied with 7 and then with 3 before being wrapped back into Done.
                val copy = AccountUiState.copy((value as Done<AccountUiState>).data, 7)
                mutableStateFlow.value = Done(AccountUiState.copy(copy, 3))
            }
            else -> viewModel.navigator.navigate(FamilyGroupScreen.INSTANCE)
        }
    }
}
