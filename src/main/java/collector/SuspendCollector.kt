package collector

/** A waiter that SuspendingInvoker suspends in await. */
interface SuspendCollector {
    suspend fun await()
}
