package carrepository

import app.mycars.api.AccountRepository
import kotlinx.coroutines.flow.FlowCollector

/** Deletes the car and emits once it is gone. */
class DeleteCarFlow(
    private val repository: AccountRepository,
    private val carId: Int,
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        repository.accountApi.deleteCar(carId)
        collector.emit(Unit)
    }
}
