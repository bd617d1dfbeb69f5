package app.ui.composite

import android.os.Bundle
import androidx.core.os.bundleOf
import app.account2.AccountUiState
import app.account2.AccountViewModel
import app.env.FeatureEntry
import feature.flags.FeatureFlags
import app.invitation.MemberInvitationUiState
import app.lists.ListViewModel
import app.listsui.ListContent
import app.models.UserAccount
import app.results.Success
import app.session2.ActiveSession
import app.session2.OpenSessionEvent
import app.session2.SessionDiscountInfo
import app.sessions.SessionsViewModel
import app.subscription.ResponseCache
import com.callavo.R
import com.callavo.account.presentation.editor.DataEditorFragment
import com.callavo.login.presentation.otp.OtpFragment
import com.callavo.my_cars.presentation.car_number.CarNumberFragment
import com.callavo.sessions.presentation.sessions.scanQr.ScanQrFragment
import family.FamilyGroupUiState
import familygroup2.FamilyGroupViewModel
import familygroup.FamilyGroupCreationUiState
import familygroup.FamilyGroupCreationViewModel
import familygroup.model.CarList
import familygroup.model.GroupList
import familygroup.model.InviteLink
import familygroup.model.InviteLinkError
import familygroup.model.InviteLinkResult
import familygroup.model.TokenInfo
import groupcars.GroupCarsViewModel
import groupcarsui.GroupCarsUiState
import invite.presentation.MemberInvitationViewModel
import app.coroutines.FamilyGroupJoiningViewModel
import joiningui.JoiningUiState
import kotlinx.coroutines.flow.FlowCollector
import questionnaire.QuestionnaireUiState
import questionnaire.QuestionnaireViewModel
import subscription.offers.SubscriptionOffersViewModel
import subscription2.PeriodType
import subscription2.SubscriptionDetails
import subscription2.SubscriptionOffer
import utils.ViewUtils
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Flow collector whose behaviour is selected by [kind]; [owner] is the object the
 * collected values are handed to.
 */
class ResultEmitter(private val owner: Any?, private val kind: Int) : FlowCollector<Any?> {

    /**
     * Fixes kind at 2, so emit hands each collected value to the owner's suspending b call.
     */
    constructor(channel: f5.y3_2) : this(channel, 2)

    /**
     * Serves kinds 3, 6 and 13. Kind 13 falls into the else branch, so its owner must be a
     * CarNumberFragment.
     */
    suspend fun onUnitEmitted(value: Unit) {
        when (kind) {
            3 -> {
                (owner as mh.k_2).m(value)
            }
            6 -> {
                val fragment = owner as DataEditorFragment
                // If the fragment has no parent fragment, or that parent has no parent fragment
                // manager, the call is skipped without error.
                fragment.parentFragment?.parentFragmentManager?.Y(Bundle.EMPTY, "AccountScreen.ResultKey")
                fragment.parentFragment?.parentFragmentManager?.Y(Bundle.EMPTY, "MainPageScreen.ResultKey")
            }
            else -> {
                val fragment = owner as CarNumberFragment
                fragment.parentFragment?.parentFragmentManager?.Y(Bundle.EMPTY, "AccountScreen.ResultKey")
                fragment.parentFragment?.parentFragmentManager?.Y(Bundle.EMPTY, "MainPageScreen.ResultKey")
                // This runs only after both result calls, in the same order as kind 6 plus this
                // extra step.
                ViewUtils.release(fragment.binding.input)
            }
        }
    }

    /**
     * Serves kinds 14 and 17. Only 14 goes to ListViewModel; 17 falls to the else branch, so its
     * owner must be a SubscriptionOffersViewModel.
     */
    fun onListEmitted(list: List<*>) {
        when (kind) {
            14 -> {
                (owner as ListViewModel).state.k(Success(ListContent(list)))
            }
            else -> {
                val state = (owner as SubscriptionOffersViewModel).state
                val filtered = ArrayList<Any?>()
                // Example: with the flag off, [A fixed-period, B other] becomes [B]. With it on,
                // both are kept. Order is preserved either way.
                for (item in list) {
                    val offer = item as SubscriptionOffer
                    // Fixed-period offers are shown only when delayed subscriptions are enabled.
                    if (FeatureEntry.isEnabled(FeatureFlags.DelayedSubscriptions) || offer.periodType != PeriodType.FIXED_PERIOD) {
                        filtered.add(item)
                    }
                }
                state.k(Success(filtered))
            }
        }
    }

    /**
     * Serves kinds 5 and 7. Kind 7 falls to the else branch, so its owner must be an
     * AccountViewModel.
     */
    fun onAccountEmitted(account: UserAccount) {
        when (kind) {
            5 -> {
                val state = (owner as FamilyGroupViewModel).state
                val familyGroupEnabled = FeatureEntry.isEnabled(FeatureFlags.FamilyGroup)
                state.k(Success(FamilyGroupUiState(account, familyGroupEnabled, false)))
            }
            else -> {
                val state = (owner as AccountViewModel).state
                val displayName = account.displayName?.let { jd.a_2.k0(it) }
                // A null display name is stored as an empty string.
                val updated = UserAccount.withDisplayName(account, displayName ?: "")
                // Keeps only the last ten characters of the phone number.
                val phone = account.phone?.let { ih.p_2.Z2(10, it) } ?: ""
                // A null phone gives an empty string here.
                state.k(Success(AccountUiState(false, updated, phone, 53)))
            }
        }
    }

    /**
     * Each branch casts value and owner to the types its kind expects, so a mismatch throws
     * ClassCastException. Any kind other than 0 to 18 takes the else branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val interaction = value as r0.k_2
                @Suppress("UNCHECKED_CAST")
                val interactions = owner as s1.t_2<r0.k_2>
                // Some interaction types are added as they are. The others remove the interaction
                // held in their a field. Any type not listed is ignored.
                when (interaction) {
                    is r0.h_2 -> interactions.add(interaction)
                    is r0.i_2 -> interactions.remove(interaction.a)
                    is r0.d_2 -> interactions.add(interaction)
                    is r0.e_2 -> interactions.remove(interaction.a)
                    is r0.o_2 -> interactions.add(interaction)
                    is r0.p_2 -> interactions.remove(interaction.a)
                    is r0.n_2 -> interactions.remove(interaction.a)
                }
            }
            1 -> {
                val floatValue = (value as Number).toFloat()
                (owner as q2.z1_2).a.k(floatValue)
            }
            2 -> {
                // If b returns COROUTINE_SUSPENDED, emit suspends until the continuation resumes.
                // Any other result is discarded and emit returns at once.
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val result = (owner as mh.u_2).b(value, continuation)
                    if (result === COROUTINE_SUSPENDED) result else Unit
                }
            }
            3 -> onUnitEmitted(value as Unit)
            4 -> {
                (owner as g5.d_2).d.value = value as f5.t_2
            }
            5 -> onAccountEmitted(value as UserAccount)
            6 -> onUnitEmitted(value as Unit)
            7 -> onAccountEmitted(value as UserAccount)
            8 -> {
                val groupList = value as GroupList
                val state = (owner as FamilyGroupCreationViewModel).state
                state.k(Success(FamilyGroupCreationUiState(null, groupList.groups, 5)))
            }
            9 -> {
                val carList = value as CarList
                val state = (owner as GroupCarsViewModel).state
                state.k(Success(GroupCarsUiState(carList.items, carList.total)))
            }
            10 -> {
                val result = value as InviteLinkResult
                // Only InviteLink and InviteLinkError update the state; any other result leaves it
                // unchanged.
                if (result is InviteLink) {
                    val viewModel = owner as MemberInvitationViewModel
                    viewModel.state.k(Success(MemberInvitationUiState(viewModel.groupId, viewModel.groupName, result.link, "")))
                } else if (result is InviteLinkError) {
                    // When the error has no message, the generic technical error string is used.
                    // On error the link is empty; on success the message is empty.
                    val message = result.message
                        ?: (owner as MemberInvitationViewModel).context.getString(R.string.technical_error_try_later)
                    val viewModel = owner as MemberInvitationViewModel
                    viewModel.state.k(Success(MemberInvitationUiState(viewModel.groupId, viewModel.groupName, "", message)))
                }
            }
            11 -> {
                // A null TokenInfo gives empty strings, active false, and clears the stored token.
                val tokenInfo = value as TokenInfo?
                val viewModel = owner as FamilyGroupJoiningViewModel
                val state = viewModel.state
                val firstValue = tokenInfo?.values?.let { je.u_2.T1(it) as String? } ?: ""
                val title = tokenInfo?.title ?: ""
                val token = tokenInfo?.token ?: ""
                val active = tokenInfo?.active ?: false
                state.k(Success(JoiningUiState(firstValue, title, token, "", active)))
                // The token is stored only after the state has been updated.
                viewModel.token = tokenInfo?.token ?: ""
            }
            12 -> {
                val registered = value as Boolean
                val fragment = owner as OtpFragment
                // LOGGED_IN is always true here; only REGISTERED varies.
                fragment.parentFragment?.parentFragmentManager?.Y(
                    bundleOf("AuthResult.LOGGED_IN" to true, "AuthResult.REGISTERED" to registered),
                    "AuthResult.REQUEST_KEY_RESULT"
                )
            }
            13 -> onUnitEmitted(value as Unit)
            14 -> onListEmitted(value as List<*>)
            15 -> {
                val discount = value as SessionDiscountInfo
                (owner as ScanQrFragment).parentFragment?.parentFragmentManager?.Y(
                    bundleOf("discount_result_key" to discount),
                    "discount_result_key"
                )
            }
            16 -> {
                val session = value as ActiveSession
                val events = (owner as SessionsViewModel).events
                events.k(OpenSessionEvent(session.id))
            }
            17 -> onListEmitted(value as List<*>)
            18 -> {
                val details = value as SubscriptionDetails
                val viewModel = owner as QuestionnaireViewModel
                val state = viewModel.state
                // With no selected offer, the cache is looked up under an empty key.
                val offerId = viewModel.selectedOffer?.id ?: ""
                val cache = viewModel.cache as ResponseCache
                val cached = cache.entries[offerId] as List<*>?
                val options = cached ?: details.options
                state.k(Success(QuestionnaireUiState(details.title, details.description, options)))
            }
            else -> {
                // Null values are sent as the channel's null marker.
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val result = (owner as mh.r_2 as mh.q_2).b(value ?: u.d_2.e, continuation)
                    if (result === COROUTINE_SUSPENDED) result else Unit
                }
            }
        }
    }
}
