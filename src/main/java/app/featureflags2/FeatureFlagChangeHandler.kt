/*
 * Applies one row edit to the view model's feature map and pushes the whole map back, with `id`
 * choosing the edit: 0 casts the second argument to Boolean and replaces only the enabled state,
 * any other id casts it to String? and replaces only the data. Both branches read
 * `receiver.allFeatures`, put a copy of the existing state under the same key, then call
 * `updateItems`, even when the feature has no entry and nothing changed.
 */
package app.featureflags2

import app.env.FeatureEntry
import app.flags.Feature
import app.flags.FeatureType
import com.callavo.feature_flags.core.entity.FeatureData
import com.callavo.feature_flags.core.entity.FeatureState

class FeatureFlagChangeHandler(private val receiver: FeatureFlagListViewModel,
                               private val id: Int) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        var allFlags: MutableMap<Feature, FeatureState>
        when(id) {
            0 -> {
                val feature = p1 as Feature
                val enabled = p2 as Boolean
                allFlags = receiver.allFeatures
                allFlags[feature]?.let {
                    // Keeps the existing data, so turning a flag off keeps its value.
                    allFlags.put(feature, it.copy(enabled, it.data))
                }
                receiver.updateItems(allFlags)
            }
            else -> {
                val feature = p1 as Feature
                val newValue = p2 as String?
                allFlags = receiver.allFeatures
                // A null value changes nothing, but `updateItems` below still runs.
                newValue?.let { value ->
                    allFlags[feature]?.let {
                        when((feature as FeatureEntry).type) {
                            FeatureType.STRING_VALUE_FLAG, FeatureType.INTEGER_VALUE_FLAG -> {
                                allFlags.put(feature, it.copy(
                                    it.isEnabled,
                                    FeatureData(feature.type, value)))
                            }
                            else -> {
                                // A value edit on any other type, such as a plain on/off flag,
                                // fails here instead of storing data.
                                throw IllegalArgumentException("Incompatible type [${feature.type.name}] for value-flag!")
                            }
                        }
                    }
                }
                receiver.updateItems(allFlags)
            }
        }
    }
}
