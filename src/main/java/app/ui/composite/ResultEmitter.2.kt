// A piece of the first commit's app/ui/composite/ResultEmitter.kt: the kinds that don't stand in the built
// ResultEmitter.kt. Not built. Kinds 0 to 4 and the last (with the channel constructor) are copies of library
// internals that R8 merged into the class (Compose's interaction tracking, a float state, kotlinx.coroutines'
// channel sends) on obfuscated types that no file holds. Kinds 8, 9, 17 and 18 hand values to view models and
// states that no file holds (FamilyGroupCreationUiState, GroupCarsViewModel, SubscriptionOffersViewModel, a
// QuestionnaireViewModel with a selected offer and a cache). Kind 11 stands readable in
// FamilyGroupJoiningViewModel.decodeInvitationLink; kind 13 reads a view binding and ViewUtils that the
// Compose CarNumberFragment doesn't have. The built ResultEmitter.kt holds kinds 5, 6, 7, 10, 12, 14, 15 and 16.

import android.os.Bundle
import app.env.FeatureEntry
import feature.flags.FeatureFlags
import app.results.Success
import app.subscription.ResponseCache
import com.callavo.my_cars.presentation.car_number.CarNumberFragment
import familygroup.FamilyGroupCreationUiState
import familygroup.FamilyGroupCreationViewModel
import familygroup.model.CarList
import familygroup.model.GroupList
import familygroup.model.TokenInfo
import groupcars.GroupCarsViewModel
import groupcarsui.GroupCarsUiState
import app.coroutines.FamilyGroupJoiningViewModel
import joiningui.JoiningUiState
import questionnaire.QuestionnaireUiState
import questionnaire.QuestionnaireViewModel
import subscription.offers.SubscriptionOffersViewModel
import subscription2.PeriodType
import subscription2.SubscriptionDetails
import subscription2.SubscriptionOffer
import utils.ViewUtils
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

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
            13 -> onUnitEmitted(value as Unit)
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
