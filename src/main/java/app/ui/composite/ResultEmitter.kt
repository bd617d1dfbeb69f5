package app.ui.composite

import android.os.Bundle
import app.account.editor.AccountEditorViewModel
import app.account.editor.DataEditorUiState
import app.account2.AccountUiState
import app.account2.AccountViewModel
import app.env.FeatureEntry
import app.models.UserAccount
import app.results.Done
import com.callavo.account.presentation.editor.DataEditorFragment
import feature.flags.FeatureFlags
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector whose behaviour is selected by [kind]; [owner] is the object the
 * collected values are handed to.
 */
class ResultEmitter(private val owner: Any?, private val kind: Int) : FlowCollector<Any?> {

    /**
     * Serves kind 6.
     */
    suspend fun onUnitEmitted(value: Unit) {
        when (kind) {
            6 -> {
                val fragment = owner as DataEditorFragment
                // If the fragment has no parent fragment, or that parent has no parent fragment
                // manager, the call is skipped without error.
                fragment.parentFragment?.parentFragmentManager?.setFragmentResult("AccountScreen.ResultKey", Bundle.EMPTY)
                fragment.parentFragment?.parentFragmentManager?.setFragmentResult("MainPageScreen.ResultKey", Bundle.EMPTY)
            }
        }
    }

    /**
     * Serves kinds 5 and 7. Kind 7 falls to the else branch, so its owner must be an
     * AccountEditorViewModel.
     */
    fun onAccountEmitted(account: UserAccount) {
        when (kind) {
            5 -> {
                val state = (owner as AccountViewModel).state
                val familyGroupEnabled = FeatureFlags.isFeatureEnabled(FeatureEntry.FamilyGroup)
                state.value = Done(AccountUiState(account, familyGroupEnabled, false))
            }
            else -> {
                val state = (owner as AccountEditorViewModel).dataState
                val displayName = account.firstName?.trim()
                // A null display name is stored as an empty string.
                val updated = UserAccount(account.phone, displayName ?: "", account.email, account.birthday, account.carList)
                // Keeps only the last ten characters of the phone number.
                val phone = account.phone?.takeLast(10) ?: ""
                // A null phone gives an empty string here.
                state.value = Done(DataEditorUiState(false, updated, phone, 53))
            }
        }
    }

    /**
     * Each branch casts value and owner to the types its kind expects, so a mismatch throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            5 -> onAccountEmitted(value as UserAccount)
            6 -> onUnitEmitted(value as Unit)
            7 -> onAccountEmitted(value as UserAccount)
        }
    }
}
