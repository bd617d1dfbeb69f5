package app.featureflags2

import androidx.recyclerview.widget.DiffUtil

/**
 * A header is the same row while its group is; a flag while its feature is. Both models compare
 * all their fields in equals.
 */
class FeatureDiffCallback : DiffUtil.ItemCallback<FeatureListItem>() {
    override fun areItemsTheSame(oldItem: FeatureListItem, newItem: FeatureListItem): Boolean = when {
        oldItem is FeatureGroupHeaderUiModel && newItem is FeatureGroupHeaderUiModel -> oldItem.groupName == newItem.groupName
        oldItem is FeatureFlagEntryUiModel && newItem is FeatureFlagEntryUiModel -> oldItem.feature == newItem.feature
        else -> false
    }

    override fun areContentsTheSame(oldItem: FeatureListItem, newItem: FeatureListItem): Boolean = oldItem == newItem
}
