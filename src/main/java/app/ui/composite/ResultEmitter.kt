/*
 * Sends values collected from a flow to a screen or view model chosen by kind, casting owner to
 * the type each kind expects. Kinds 5, 7, 10, 14 and 16 write a Done state into a view model;
 * kinds 6, 12 and 15 post fragment results through the parent fragment's parentFragmentManager,
 * and kind 15 also navigates up. A kind without a branch in emit ignores the value.
 */
package app.ui.composite

import android.app.AlertDialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.account.editor.AccountEditorViewModel
import app.account.editor.DataEditorUiState
import app.account2.AccountUiState
import app.account2.AccountViewModel
import app.env.FeatureEntry
import app.familygroup.model.FamilyGroupEvent
import app.invitation.MemberInvitationUiState
import app.models.UserAccount
import app.qrscan.ScanQrViewModel
import app.results.Done
import app.results.Failure
import app.session2.SessionDiscountInfo
import app.session2.SuccessResult
import com.callavo.R
import com.callavo.account.presentation.editor.DataEditorFragment
import com.callavo.login.presentation.otp.OtpFragment
import com.callavo.sessions.presentation.sessions.scanQr.ScanQrFragment
import feature.flags.FeatureFlags
import invite.presentation.MemberInvitationViewModel
import onboarding.OnboardingViewModel
import onboarding2.OnboardingUiState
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
                // With no parent fragment the safe calls skip both results silently; otherwise
                // both keys receive the same empty bundle.
                fragment.parentFragment?.parentFragmentManager?.setFragmentResult("AccountScreen.ResultKey", Bundle.EMPTY)
                fragment.parentFragment?.parentFragmentManager?.setFragmentResult("MainPageScreen.ResultKey", Bundle.EMPTY)
            }
        }
    }

    /**
     * Serves kind 14, whose owner is an OnboardingViewModel.
     */
    fun onListEmitted(list: List<*>) {
        when (kind) {
            14 -> {
                @Suppress("UNCHECKED_CAST")
                (owner as OnboardingViewModel).uiState.value = Done(OnboardingUiState(list as List<app.onboarding2.OnboardingItem>))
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
                // The flag is read on every emission, so the state follows its current value.
                val familyGroupEnabled = FeatureFlags.isFeatureEnabled(FeatureEntry.FamilyGroup)
                state.value = Done(AccountUiState(account, familyGroupEnabled, false))
            }
            else -> {
                val state = (owner as AccountEditorViewModel).dataState
                val displayName = account.firstName?.trim()
                // firstName is trimmed, so "  Ann " becomes "Ann", and a null name becomes the
                // empty string; the phone inside updated stays whole.
                val updated = UserAccount(account.phone, displayName ?: "", account.email, account.birthday, account.carList)
                // Keeps only the last ten characters of the phone number.
                val phone = account.phone?.takeLast(10) ?: ""
                // For phone "+12345678901" the third argument is "2345678901"; a phone of ten or
                // fewer characters passes unchanged and a null one becomes "".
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
            10 -> {
                val result = value as FamilyGroupEvent
                // Events other than InviteLink and InviteLinkError leave the state untouched.
                if (result is FamilyGroupEvent.InviteLink) {
                    val viewModel = owner as MemberInvitationViewModel
                    viewModel.uiState.value = Done(MemberInvitationUiState(viewModel.groupName, viewModel.carNumber, result.link, ""))
                } else if (result is FamilyGroupEvent.InviteLinkError) {
                    // A null message falls back to the technical_error_try_later string from
                    // resources.
                    val message = result.message
                        ?: (owner as MemberInvitationViewModel).resources.getString(R.string.technical_error_try_later)
                    val viewModel = owner as MemberInvitationViewModel
                    viewModel.uiState.value = Done(MemberInvitationUiState(viewModel.groupName, viewModel.carNumber, "", message))
                }
            }
            12 -> {
                val registered = value as Boolean
                val fragment = owner as OtpFragment
                // LOGGED_IN is always true here; REGISTERED carries the emitted Boolean.
                fragment.parentFragment?.parentFragmentManager?.setFragmentResult(
                    "AuthResult.REQUEST_KEY_RESULT",
                    bundleOf("AuthResult.LOGGED_IN" to true, "AuthResult.REGISTERED" to registered)
                )
            }
            14 -> onListEmitted(value as List<*>)
            15 -> {
                val fragment = owner as ScanQrFragment
                // An applied discount goes back to the sessions list and the scanner closes; a
                // refused code shows the scanner's error. The initial state does neither.
                if (value is Failure) {
                    AlertDialog.Builder(fragment.requireContext()).setMessage(R.string.scan_qr_error)
                        .setPositiveButton(R.string.retry, null).show()
                }
                // A Failure also ends here after its dialog, as does a Done whose data is null; a
                // Done holding some other type throws ClassCastException.
                val discount = (value as? Done<*>)?.data as SessionDiscountInfo? ?: return
                fragment.parentFragment?.parentFragmentManager?.setFragmentResult(
                    "discount_result_key",
                    bundleOf("discount_result_key" to SuccessResult(discount.minutes))
                )
                // Navigation happens only after the discount result is posted, and even when no
                // parent fragment received it.
                fragment.findNavController().navigateUp()
            }
            16 -> {
                // The discount is stored as Done on every emission, replacing the previous value
                // of scanResultFlow.
                val discount = value as SessionDiscountInfo
                (owner as ScanQrViewModel).scanResultFlow.value = Done(discount)
            }
        }
    }
}
