/*
 * Binds a mixed list of group headers and feature rows to two kinds of view holders, which
 * `getItemViewType` and `onCreateViewHolder` pair through the numbers 1 and 2. Each feature row
 * gets a toggle wired to `toggleListener`. String and integer flags also get a dropdown when the
 * feature has options, or a text field otherwise, and both report through `valueListener`. Because
 * rows are recycled, each bind resets visibility, enabled state and listeners for the flag now
 * shown.
 */
package app.featureflags2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.ListAdapter
import app.env.FeatureEntry
import app.flags.FeatureType
import com.callavo.R
import ui.binding.CellBinding
import ui.binding.VariantBinding

class FeatureFlagsAdapter(private val toggleListener: (Any?, Any?) -> Unit, private val valueListener: (Any?, Any?) -> Unit) :
    ListAdapter<FeatureListItem, BaseFeatureViewHolder>(FeatureDiffCallback()) {

    // View types: 1 = group header, 2 = feature flag entry
    override fun getItemViewType(position: Int): Int {
        // Any item type other than the two UI models throws, so new list item kinds need a branch
        // here and in `onCreateViewHolder`.
        return when (getItem(position)) {
            is FeatureGroupHeaderUiModel -> 1
            is FeatureFlagEntryUiModel -> 2
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseFeatureViewHolder = when (viewType) {
        1 -> {
            FeatureGroupHeaderViewHolder(CellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        2 -> {
            FeatureFlagViewHolder(VariantBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        else -> {
            throw IllegalArgumentException("Unrecognized view type")
        }
    }

    override fun onBindViewHolder(holder: BaseFeatureViewHolder, position: Int) {
        when (holder) {
            is FeatureGroupHeaderViewHolder -> {
                with(holder) {
                    with (getItem(position) as FeatureGroupHeaderUiModel) {
                        holder.groupName.text = this@with.groupName
                    }
                }
            }
            is FeatureFlagViewHolder -> {
                with(holder) {
                    with(getItem(position) as FeatureFlagEntryUiModel) {
                        val originalFeature = this@with.feature
                        // Value controls accept input only when the row is editable and the flag
                        // is on, so switching a flag off greys out its value even in an editable
                        // list.
                        enabledToggle.isEnabled = editable
                        featureValue.isEnabled = editable && isEnabled
                        variants.isEnabled = editable && isEnabled
                        featureName.text = (originalFeature as FeatureEntry).getName()
                        featureDescription.text = originalFeature.description
                        enabledToggle.isChecked = isEnabled
                        // A new listener is set on every bind, replacing the one for the flag this
                        // row showed before.
                        enabledToggle.setOnClickListener(FeatureToggleClickListener(holder, this@with, toggleListener, originalFeature))
                        when (originalFeature.type) {
                            FeatureType.STRING_VALUE_FLAG,
                            FeatureType.INTEGER_VALUE_FLAG -> {
                                // The stored value is read as an index into the options, so a
                                // value of "2" selects the third option. No value selects the
                                // first option, and non-numeric text makes `parseInt` throw.
                                originalFeature.options?.let { flagOptions ->
                                    val selectedIndex = featureData?.value?.let {
                                        Integer.parseInt(it)
                                    } ?: 0
                                    variants.visibility = View.VISIBLE
                                    featureValue.visibility = View.GONE
                                    // The dropdown lists the options in their given order, so the
                                    // stored index refers to positions in that list.
                                    val adapter = ArrayAdapter(
                                        context,
                                        android.R.layout.simple_dropdown_item_1line,
                                        flagOptions)
                                    variants.adapter = adapter
                                    variants.setSelection(selectedIndex)
                                    variants.onItemSelectedListener = FeatureSpinnerListener(valueListener, originalFeature)
                                } ?: featureValue.run {
                                    visibility = View.VISIBLE
                                    variants.visibility = View.GONE
                                    // The watcher of the flag that this recycled row showed before
                                    // goes first, so setText and later edits reach only this flag.
                                    (tag as? FeatureTextWatcher)?.let { removeTextChangedListener(it) }
                                    // The value is set while the row has no watcher attached, so
                                    // filling the field during binding does not report an edit.
                                    setText(featureData?.value)
                                    // The watcher is kept in the view's tag so the next bind of
                                    // this recycled row can find and remove it.
                                    tag = FeatureTextWatcher(valueListener, originalFeature).also { addTextChangedListener(it) }
                                }
                            }
                            else -> {
                                // Types other than string and integer value flags show only the
                                // toggle, and both value controls are hidden.
                                with(holder) {
                                    featureValue.visibility = View.GONE
                                    variants.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
