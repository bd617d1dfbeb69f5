/*
 * Keeps only the shared MapView holder; the owner argument is not stored.
 */
package app.parking.find

import com.yandex.mapkit.mapview.MapView
import kotlin.jvm.internal.Ref

class ScopeHolder(
    @Suppress("UNUSED_PARAMETER") owner: Any?,
    val mapViewHolder: Ref.ObjectRef<MapView?>
)
