/*
 * Builds a SubscriptionDetails for one offer and emits it once to a flow collector. When byId is
 * set, it requests that subscription's info directly. Otherwise it loads page one of the paged
 * offers, maps every item and picks the one whose id equals offerId. Both paths turn daily start
 * and end values into time strings and the fixed period into day-month-year strings, falling back
 * to raw or date-only parsing when a full timestamp parse fails. The top-level subscriptionDetails
 * helper wraps the fetcher in a flow that runs on the IO dispatcher.
 */
package app.subscription

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import mapping.toParkingArea
import org.threeten.bp.format.DateTimeParseException
import subscription2.IntervalType
import subscription2.PageItem
import subscription2.SubscriptionDetails
import torrelio.DateFormats
import torrelio.SubscriptionOfferMapper

/**
 * Fetches a [SubscriptionDetails] either by ID or by looking it up among the first page of
 * available offers, then maps the API response to the domain model.
 */
internal class SubscriptionOfferFetcher(
    private val byId: Boolean,
    private val source: SubscriptionRepository,
    private val offerId: String,
) {
    /**
     * Emits exactly one value. In the paged path it throws NoSuchElementException when no item on
     * the page has the requested id.
     */
    suspend operator fun invoke(collector: FlowCollector<SubscriptionDetails>) {
        // The two branches fill the same model from different sources: byId reads canPay and takes
        // paid-until and number from the first paidSubscriptions entry, while the paged branch
        // reads canBuy and the item's own paidUntil and number.
        val subscriptionDetails = if (byId) {
            val model = source.subscriptionApi.getSubscriptionInfo(offerId).data
            val startDateFormat = DateFormats.dayMonthYearFormat
            val isoMicrosFormat = DateFormats.isoMicrosFormat
            // Start and end fall back together: if either timestamp throws DateTimeParseException,
            // both sides use the raw trimmed strings. For example, a start of " 08:00 " that fails
            // the parse is shown as "08:00". A null side becomes an empty string.
            val dailyFormat = try {
                val dailyStartTime = model.dailyStart?.let { isoMicrosFormat.parseDateTime(it, false) }
                val dailyEndTime = model.dailyEnd?.let { isoMicrosFormat.parseDateTime(it, false) }
                val dailyTimeFormat = DateFormats.timeFormat
                dailyStartTime?.let(dailyTimeFormat::formatDateTime).orEmpty() to
                    dailyEndTime?.let(dailyTimeFormat::formatDateTime).orEmpty()
            } catch (e: DateTimeParseException) {
                model.dailyStart?.trim().orEmpty() to model.dailyEnd?.trim().orEmpty()
            }
            // When timestamp parsing fails, the values are reparsed as plain dates. A parse error
            // inside this catch block is not caught, so it ends the whole fetch.
            val weeklyFormat = try {
                val fixedFromDateTime = model.fixedPeriodFrom?.let { isoMicrosFormat.parseDateTime(it, false) }
                val fixedToDateTime = model.fixedPeriodTo?.let { isoMicrosFormat.parseDateTime(it, false) }
                fixedFromDateTime?.let(startDateFormat::formatDateTime).orEmpty() to
                    fixedToDateTime?.let(startDateFormat::formatDateTime).orEmpty()
            } catch (e: DateTimeParseException) {
                val f = DateFormats.dateFormat
                val fixedFromDate = model.fixedPeriodFrom?.let(f::parseDate)
                val fixedToDate = model.fixedPeriodTo?.let(f::parseDate)
                fixedFromDate?.let(startDateFormat::formatDate).orEmpty() to
                    fixedToDate?.let(startDateFormat::formatDate).orEmpty()
            }
            // The arguments are positional and must match the constructor order. A missing
            // interval becomes -1, a missing interval type becomes Day, and missing zones become
            // an empty list. The flags are true only when the API explicitly sends true, so null
            // counts as false.
            SubscriptionDetails(
                model.id,
                model.name,
                model.description,
                model.amount.toDouble(),
                model.area.toParkingArea(),
                model.interval ?: -1,
                model.intervalType?.let(SubscriptionOfferMapper::toIntervalType) ?: IntervalType.Day,
                model.zone?.let(SubscriptionOfferMapper::toZones) ?: emptyList(),
                model.questionnaireRequired == true,
                model.canPay == true,
                SubscriptionOfferMapper.toBillingType(model.typeWork),
                weeklyFormat.first,
                weeklyFormat.second,
                dailyFormat.first,
                dailyFormat.second,
                model.paidSubscriptions.firstOrNull()?.paidUntil?.let {
                    // The paid-until value has no fallback, so a value that fails to parse aborts
                    // the fetch.
                    DateFormats.isoOffsetFormat.parseDateTime(it, false)
                },
                model.paidSubscriptions.firstOrNull()?.number ?: "",
            )
        } else {
            // Only page 1 is requested, so an offer that appears on a later page is never found.
            val subscriptionModels = source.subscriptionApi.getPagedSubscriptionOffers(true, 1)
            val startDateFormat = SubscriptionOfferMapper.dayMonthYearFormat
            // Every offer on the page is mapped, not only the requested one. A date that fails to
            // parse in any other offer can therefore fail this lookup.
            val items = subscriptionModels.data.map {
                val dailyFormat = try {
                    val dailyStartTime = it.dailyStart?.let { value -> SubscriptionOfferMapper.isoMicrosFormat.parseDateTime(value, false) }
                    val dailyEndTime = it.dailyEnd?.let { value -> SubscriptionOfferMapper.isoMicrosFormat.parseDateTime(value, false) }
                    val dailyTimeFormat = SubscriptionOfferMapper.timeFormat
                    dailyStartTime?.let(dailyTimeFormat::formatDateTime).orEmpty() to
                        dailyEndTime?.let(dailyTimeFormat::formatDateTime).orEmpty()
                } catch (e: DateTimeParseException) {
                    it.dailyStart?.trim().orEmpty() to it.dailyEnd?.trim().orEmpty()
                }

                val weeklyFormat = try {
                    val fixedFromDateTime = it.fixedPeriodFrom?.let { value -> SubscriptionOfferMapper.isoMicrosFormat.parseDateTime(value, false) }
                    val fixedToDateTime = it.fixedPeriodTo?.let { value -> SubscriptionOfferMapper.isoMicrosFormat.parseDateTime(value, false) }
                    fixedFromDateTime?.let(startDateFormat::formatDateTime).orEmpty() to
                        fixedToDateTime?.let(startDateFormat::formatDateTime).orEmpty()
                } catch (e: DateTimeParseException) {
                    val f = SubscriptionOfferMapper.dateFormat
                    val fixedFromDate = it.fixedPeriodFrom?.let(f::parseDate)
                    val fixedToDate = it.fixedPeriodTo?.let(f::parseDate)
                    fixedFromDate?.let(startDateFormat::formatDate).orEmpty() to
                        fixedToDate?.let(startDateFormat::formatDate).orEmpty()
                }

                SubscriptionDetails(
                    it.id,
                    it.name,
                    it.description,
                    it.amount.toDouble(),
                    it.area.toParkingArea(),
                    it.interval ?: -1,
                    it.intervalType?.let(SubscriptionOfferMapper::toIntervalType) ?: IntervalType.Day,
                    it.zone?.let(SubscriptionOfferMapper::toZones) ?: emptyList(),
                    it.questionnaireRequired == true,
                    it.canBuy == true,
                    SubscriptionOfferMapper.toBillingType(it.typeWork),
                    weeklyFormat.first,
                    weeklyFormat.second,
                    dailyFormat.first,
                    dailyFormat.second,
                    it.paidUntil?.let { value -> SubscriptionOfferMapper.isoOffsetFormat.parseDateTime(value, false) },
                    it.number ?: "",
                )
            }
            // If the page holds duplicate ids, the first matching item wins.
            items.first { it.id == offerId }
        }
        collector.emit(subscriptionDetails)
    }
}

/** The fetcher's one value as a flow, fetched on the IO dispatcher. */
fun subscriptionDetails(source: SubscriptionRepository, byId: Boolean, offerId: String): Flow<SubscriptionDetails> =
    flow { SubscriptionOfferFetcher(byId, source, offerId)(this) }.flowOn(Dispatchers.IO)
