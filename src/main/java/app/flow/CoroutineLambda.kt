/*
 * Holds the bodies of several suspending flow lambdas in one class, with stateId choosing which
 * body runs. Each entry point (invoke, handleError, collectValue, collectArgs) builds a fresh
 * instance with the same payload, stores the call's arguments in result and receiver, and runs
 * invokeSuspend on that copy. The bodies either pick between two generational hints, write
 * view-model UI state, or transform values and emit them to a FlowCollector. State numbers must
 * agree across the entry points, because invokeSuspend casts its fields to the types its stateId
 * expects.
 */
package app.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.editor.AccountEditorViewModel
import app.account.editor.DataEditorUiState
import app.cards.PaymentCard
import app.cars2.MyCarsUiState
import app.env.FeatureEntry
import app.hints.takesPriority
import app.home2.HomeViewModel
import app.home2.MainPageUiState
import app.logging.Logging
import app.models.UserAccount
import app.mycars.MyCarsViewModel
import app.pages.PageLoader
import app.parking.find.FindParkingUiState
import app.parking.find.FindParkingViewModel
import parking.ParkingArea
import parking.TariffZoneModel
import app.payment.PaymentViewModel
import app.payment.PollSessionCoroutine
import app.payment.SessionPaymentUiState
import app.results.UiState
import app.search.SearchViewModel
import app.session2.ParkingSession
import app.sources.SourceFactory
import subscription2.BillingType
import subscription2.SubscriptionOffer
import app.time.SystemClock
import app.time.UtcOffset
import app.ui.events.ParkingTariffUiState
import app.ui.events.ParkingTariffViewModel
import feature.flags.FeatureFlags
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

/**
 * Suspending lambda used by the flow operators; [stateId] selects which body runs.
 */
class CoroutineLambda : suspend (Any?, Any?) -> Any? {
    /**
     * Holds the call's first argument on the copy that invokeSuspend runs: a value, an error or
     * the FlowCollector.
     */
    @JvmField
    var result: Any? = null

    /**
     * Selects the body: 0 hint choice, 1 and 3 error handling, 2 and 4 to 6 UI state, 7 search
     * paging, 8 to 11 transform and emit.
     */
    @JvmField
    val stateId: Int
    /**
     * Set at construction to the view model for the error states, or per call to the second
     * argument; it is a var so each copy can take the call's value.
     */
    @JvmField
    var receiver: Any?
    @JvmField
    val payload: Any?

    constructor(
        receiver: ViewModel,
        payload: Any?,
        stateId: Int
    ) {
        this.stateId = stateId
        this.receiver = receiver
        this.payload = payload
    }

    constructor(payload: Any?, stateId: Int) {
        this.stateId = stateId
        this.receiver = null
        this.payload = payload
    }

    /**
     * Handles an error caught by a flow.
     */
    suspend fun handleError(error: Throwable): Any? {
        // Runs the error body on a copy whose receiver is this instance's view model and whose
        // result is the error; any state other than 1 is treated as the My Cars case and runs as
        // state 3.
        when (stateId) {
            1 -> {
                val next = CoroutineLambda(
                    receiver as AccountEditorViewModel,
                    payload,
                    1
                )
                next.result = error
                return next.invokeSuspend()
            }
            else -> {
                val next = CoroutineLambda(
                    receiver as MyCarsViewModel,
                    payload,
                    3
                )
                next.result = error
                return next.invokeSuspend()
            }
        }
    }

    /**
     * Never runs a body on this instance itself: states 0, 2, 4, 5 and 6 copy it with the two
     * arguments, error states go to handleError with p2, and collector states go by arity, so one
     * call's arguments never overwrite this instance's fields.
     */
    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        when (stateId) {
            0 -> {
                val next = CoroutineLambda(payload, 0)
                next.result = p1
                next.receiver = p2
                return next.invokeSuspend()
            }
            1 -> return handleError(p2 as Throwable)
            2 -> {
                val next = CoroutineLambda(payload, 2)
                next.result = p1
                next.receiver = p2
                return next.invokeSuspend()
            }
            3 -> return handleError(p2 as Throwable)
            4 -> {
                val next = CoroutineLambda(payload, 4)
                next.result = p1
                next.receiver = p2
                return next.invokeSuspend()
            }
            5 -> {
                val next = CoroutineLambda(payload, 5)
                next.result = p1
                next.receiver = p2
                return next.invokeSuspend()
            }
            6 -> {
                val next = CoroutineLambda(payload, 6)
                next.result = p1
                next.receiver = p2
                return next.invokeSuspend()
            }
            // States 7 and 8 receive one value after the collector; every other state here
            // receives an array of combined values.
            7, 8 -> return collectValue(
                p1 as FlowCollector<Any?>,
                p2
            )
            else -> return collectArgs(
                p1 as FlowCollector<Any?>,
                p2 as Array<Any?>
            )
        }
    }

    /**
     * A stateId that does not match what the entry point stored in result and receiver ends in a
     * ClassCastException.
     */
    suspend fun invokeSuspend(): Any? {
        val unit = Unit
        when (stateId) {
            0 -> {
                val previous = result as GenerationalHint
                val current = receiver as GenerationalHint
                val loadType = payload as LoadType
                // A newer generation always wins and an older one always loses; only equal
                // generations go to takesPriority. For example, previous generation 2 and current
                // 3 returns current without comparing hints.
                val prioritize = if (current.generationId > previous.generationId) {
                    true
                } else if (current.generationId >= previous.generationId) {
                    takesPriority(current.hint, previous.hint, loadType)
                } else false
                return if (prioritize) current else previous
            }
            1 -> {
                val error = result as Throwable
                Logging.logger(null).error(error)
                // After logging, the payload state is published as Done with hasError set and
                // every other field kept.
                val state = (receiver as AccountEditorViewModel).dataState
                val next = (payload as DataEditorUiState).copy(hasError = true)
                state.value = UiState.Done(next)
                return unit
            }
            2 -> {
                val account = result as UserAccount
                val items = receiver as List<*>
                val state = (payload as HomeViewModel).uiState
                // hasItems records only whether the second list is non-empty; the list itself is
                // not stored, and the My Cars flag is read when the state is built.
                val next = MainPageUiState(
                    account = account,
                    cars = account.cars,
                    hasItems = items.isNotEmpty(),
                    isMyCarsEnabled = FeatureFlags.isEnabled(FeatureEntry.MyCars)
                )
                state.value = UiState.Done(next)
                return unit
            }
            3 -> {
                val error = result as Throwable
                Logging.logger(null).error(error)
                val state = (receiver as MyCarsViewModel).uiState
                val current = payload as MyCarsUiState
                // Keeps the existing car list and passes true as the second argument after the
                // error is logged.
                state.value = UiState.Done(MyCarsUiState(current.carList, true))
                return unit
            }
            4 -> {
                val coordinates = result as Pair<*, *>
                val items = receiver as List<*>
                val state = (payload as FindParkingViewModel).uiState
                // Either half of the pair may be any Number; for example, an Int 55 becomes 55.0.
                // The timestamp is the current UTC time in epoch seconds.
                val latitude = (coordinates.first as Number).toDouble()
                val longitude = (coordinates.second as Number).toDouble()
                val timestamp = SystemClock(UtcOffset.UTC).instant().epochSeconds
                state.value = UiState.Done(FindParkingUiState(items, latitude, longitude, timestamp))
                return unit
            }
            5 -> {
                val area = result as ParkingArea
                val offers = receiver as List<SubscriptionOffer>
                val viewModel = payload as ParkingTariffViewModel
                var zones: List<TariffZoneModel> = emptyList()
                // With no selected zone every tariff zone is kept; with one, only zones whose id
                // equals its string form remain, so a selected 7 keeps zones with id "7". A null
                // zone list gives an empty list in both cases.
                if (viewModel.selectedZoneId == null) {
                    val tariffZones = area.tariffZones
                    if (tariffZones != null) {
                        zones = tariffZones
                    }
                } else {
                    // only the zone matching the selected id
                    val filtered = area.tariffZones?.filter { zone ->
                        zone.id == viewModel.selectedZoneId.toString()
                    }
                    if (filtered != null) {
                        zones = filtered
                    }
                }
                // Fixed-period offers are hidden unless the delayed-subscriptions flag is on;
                // every other billing type always passes.
                val visibleOffers = offers.filter { offer ->
                    FeatureFlags.isEnabled(FeatureEntry.DelayedSubscriptions) ||
                        offer.billingType != BillingType.FIXED_PERIOD
                }
                val next = ParkingTariffUiState(area, zones, visibleOffers, viewModel.isRenewal)
                viewModel.uiState.value = UiState.Done(next)
                return unit
            }
            6 -> {
                val session = result as ParkingSession
                val cards = receiver as List<PaymentCard>
                val options = cards.map { card -> Pair<PaymentCard?, Boolean?>(card, card.isDefault) }
                // an empty option goes first and is selected when no card is
                var selectable: List<Pair<PaymentCard?, Boolean?>> =
                    listOf(Pair<PaymentCard?, Boolean?>(null, false)) + options
                val viewModel = payload as PaymentViewModel
                val state = viewModel.uiState
                // When no option is marked, the empty leading option is marked instead. Cards A
                // and B with no default give (null, true), (A, false), (B, false); if B is the
                // default, the list stays (null, false), (A, false), (B, true).
                if (!selectable.any { option -> option.second == true }) {
                    selectable = selectable.mapIndexed { index, option ->
                        option.copy(second = index == 0)
                    }
                }
                state.value = UiState.Done(SessionPaymentUiState(session, selectable))
                // The previous polling job is cancelled before a new one is launched, so this path
                // keeps only one polling job stored on the view model.
                viewModel.pollingJob?.cancel()
                viewModel.pollingJob = viewModel.viewModelScope.launch(block = PollSessionCoroutine(viewModel))
                return unit
            }
            7 -> {
                val collector = result as FlowCollector<Any?>
                val query = receiver as String
                // Each query value builds a new paging source, and all of its pages are emitted
                // before this call returns.
                val source = SourceFactory(5, payload as SearchViewModel, query)
                collector.emitAll(PageLoader(PageConfig(20), source).flow)
                return unit
            }
            8 -> {
                val collector = result as FlowCollector<Any?>
                val transform = payload as suspend (Any?) -> Any?
                val value = transform(receiver)
                collector.emit(value)
                return unit
            }
            9 -> {
                val collector = result as FlowCollector<Any?>
                val values = receiver as Array<Any?>
                val transform = payload as suspend (Any?, Any?, Any?) -> Any?
                val value = transform(values[0], values[1], values[2])
                collector.emit(value)
                return unit
            }
            10 -> {
                val collector = result as FlowCollector<Any?>
                val values = receiver as Array<Any?>
                val transform = payload as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?
                val value = transform(values[0], values[1], values[2], values[3], values[4])
                collector.emit(value)
                return unit
            }
            else -> {
                // The default state, 11, applies a two-argument transform to the first two
                // combined values; states 9 and 10 do the same with three and five.
                val collector = result as FlowCollector<Any?>
                val values = receiver as Array<Any?>
                val transform = payload as suspend (Any?, Any?) -> Any?
                val value = transform(values[0], values[1])
                collector.emit(value)
                return unit
            }
        }
    }

    /**
     * Suspending worker used by other flow lambda modes.
     */
    suspend fun collectValue(
        collector: FlowCollector<Any?>,
        value: Any?
    ): Any? {
        // State 7 keeps the search view model as its payload; any other state runs as state 8, the
        // single-value transform.
        when (stateId) {
            7 -> {
                val next = CoroutineLambda(payload as SearchViewModel, 7)
                next.result = collector
                next.receiver = value
                return next.invokeSuspend()
            }
            else -> {
                val next = CoroutineLambda(payload, 8)
                next.result = collector
                next.receiver = value
                return next.invokeSuspend()
            }
        }
    }

    /**
     * Suspending worker used when collecting combined values.
     */
    suspend fun collectArgs(
        collector: FlowCollector<Any?>,
        values: Array<Any?>
    ): Any? {
        // States 9 and 10 keep their arity; any other state runs as state 11, the two-value case.
        when (stateId) {
            9 -> {
                val next = CoroutineLambda(payload, 9)
                next.result = collector
                next.receiver = values
                return next.invokeSuspend()
            }
            10 -> {
                val next = CoroutineLambda(payload, 10)
                next.result = collector
                next.receiver = values
                return next.invokeSuspend()
            }
            else -> {
                val next = CoroutineLambda(payload, 11)
                next.result = collector
                next.receiver = values
                return next.invokeSuspend()
            }
        }
    }
}
