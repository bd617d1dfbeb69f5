/*
 * Produces a one-shot flow of a latitude and longitude pair. When current location is enabled, it
 * asks the fused location client for a high-accuracy fix. Otherwise, or when no fix arrives, it
 * emits a fixed fallback pair. The flow is cold, so each collection starts a new request.
 */
package app.location

import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

class CurrentLocationFlow(
    private val useCurrentLocation: Boolean,
    private val locationSources: LocationSources,
) {

    /**
     * When it emits, the value is never null because of the elvis fallback. A cancelled task ends
     * collection without emitting anything.
     */
    fun flow(): Flow<Pair<Double, Double>?> {
        return flow {
            val location = if (useCurrentLocation) {
                // Suspends until the fused client answers. A null location or a failed task resumes
                // with null, and a cancelled task cancels the coroutine.
                suspendCancellableCoroutine<Pair<Double, Double>?> { continuation ->
                    locationSources.androidLocationSource.fusedLocationClient
                        .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, object : CancellationToken() {
                            // Listeners passed here are not kept, and a fresh unrelated token is
                            // returned instead.
                            override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken =
                                CancellationTokenSource().token

                            // The token never reports a cancellation request, so the fused request
                            // runs until the client answers.
                            override fun isCancellationRequested(): Boolean = false
                        })
                        .addOnSuccessListener { result ->
                            continuation.resume(result?.let { Pair(it.latitude, it.longitude) })
                        }
                        .addOnCanceledListener { continuation.cancel() }
                        .addOnFailureListener { continuation.resume(null) }
                }
            } else {
                // Skipping the request leads straight to the fallback pair below.
                null
            }
            // Moscow: 	55.751244, 37.618423
            emit(location ?: Pair(55.751244, 37.618423))
        }
    }
}
