/*
 * Builds a cold flow that fetches mobile versions on each collection and emits them, with null
 * fields replaced by empty strings.
 */
package app.version

import app.version2.AppVersions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun versionsEmitter(api: ApiHolder): Flow<AppVersions> = flow {
    // Errors from the fetch propagate to the collector.
    val default = api.api.fetchMobileVersions().data
    emit(
        AppVersions(
            default.currentVersion ?: "",
            default.requiredVersion ?: "",
            default.link ?: "",
        )
    )
}
