/*
 * Loads a composition and publishes the outcome into a FeatureGroupHeaderUiModel, treated as a
 * write-once result slot. Writes lock on the model object and recheck isComplete, so a result or
 * error set by another writer is not overwritten.
 */
package app.continuation

import android.content.Context
import androidx.compose.runtime.State
import app.ui.components.loadComposition
import app.ui.components.normalizeFolder

/**
 * Loads a composition into [model], asking [callback] after each failure whether to try again.
 * If no attempt succeeded, the last error is reported on the result.
 */
suspend fun doRetryingLoad(
    callback: suspend (Int, Throwable) -> Boolean,
    context: Context,
    collapsedUrl: CompositionSpec,
    symbol: String?,
    assetName: String?,
    animationSource: String,
    cacheKey: String?,
    model: State<FeatureGroupHeaderUiModel>
) {
    var lastError: Throwable? = null
    var attempt = 0

    // The first attempt runs without asking. After that, callback gets the failure count and last
    // error, for example (2, second error). lastError is non-null whenever attempt is above zero,
    // because the same catch sets both.
    while (!model.value.isSuccess.value && (attempt == 0 || callback(attempt, lastError!!))) {
        try {
            val sanitizedSymbol = normalizeFolder(symbol)
            val sanitizedAssetName = normalizeFolder(assetName)

            // Adds a leading dot unless the source is blank or already starts with one: "json"
            // becomes ".json", while ".zip" stays unchanged.
            val sanitizedAnimationSource = if (animationSource.isBlank() || animationSource.startsWith(".")) animationSource else ".$animationSource"
            val composition = loadComposition(context, collapsedUrl, sanitizedSymbol, sanitizedAssetName, sanitizedAnimationSource, cacheKey)

            val result = model.value
            synchronized(result) {
                if (!result.isComplete.value) {
                    result.composition.value = composition
                    result.deferred.complete(composition)
                }
            }
        } catch (t: Throwable) {
            lastError = t
            attempt++
        }
    }

    val e = lastError
    // The error is reported only if at least one attempt failed and nothing has completed the
    // model meanwhile.
    if (!model.value.isComplete.value && e != null) {
        val result = model.value
        synchronized(result) {
            if (!result.isComplete.value) {
                result.error.value = e
                result.deferred.completeExceptionally(e)
            }
        }
    }
}
