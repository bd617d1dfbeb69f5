package flow

import app.card.BankCard
import bankcard.GetCardsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** A flow that asks [source] for its cards anew for each collector. */
class ColdFlow(private val source: GetCardsFlow) : Flow<@JvmSuppressWildcards List<BankCard>> {
    override suspend fun collect(collector: FlowCollector<List<BankCard>>) = collector.emitAll(source())
}
