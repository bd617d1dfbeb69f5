/*
 * Handles a tap on a row's enable switch. It reads the switch's checked state after the tap,
 * enables the value field and the variants spinner only when the switch is on and the row is
 * editable, then reports the feature and the new state to the callback. For example, checked and
 * editable enables both views, while unchecked or not editable disables both.
 */
package app.featureflags2;

import android.view.View;
import android.widget.Spinner;

import app.env.FeatureEntry;
import app.flags.Feature;
import app.ui.components.Checks;

import kotlin.jvm.functions.Function2;

public final class FeatureToggleClickListener implements View.OnClickListener {
    public final Feature feature;
    public final Function2 toggleCheckChangedListener;
    public final FeatureFlagViewHolder holder;
    public final FeatureFlagEntryUiModel featureModel;

    public FeatureToggleClickListener(FeatureFlagViewHolder featureFlagViewHolder, FeatureFlagEntryUiModel featureFlagEntryUiModel, Function2 contentFn, FeatureEntry feature) {
        this.holder = featureFlagViewHolder;
        this.featureModel = featureFlagEntryUiModel;
        this.toggleCheckChangedListener = contentFn;
        this.feature = feature;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeatureFlagViewHolder featureFlagViewHolder = this.holder;
        FeatureFlagEntryUiModel featureFlagEntryUiModel = this.featureModel;
        Function2 contentFn = this.toggleCheckChangedListener;
        Feature feature = this.feature;
        Checks.checkNotNullParameter(featureFlagViewHolder, "this$0");
        Checks.checkNotNullParameter(featureFlagEntryUiModel, "$featureModel");
        Checks.checkNotNullParameter(contentFn, "$toggleCheckChangedListener");
        Checks.checkNotNullParameter(feature, "$feature");
        // Read inside the click handler, after the switch has already toggled, so this is the
        // state it just moved to.
        boolean isChecked = featureFlagViewHolder.enabledToggle.isChecked();
        boolean z = true;
        featureFlagViewHolder.featureValue.setEnabled(isChecked && featureFlagEntryUiModel.editable);
        Spinner variants = featureFlagViewHolder.variants;
        // Same condition as the value field: z stays true only when the switch is on and the row
        // is editable.
        if (!isChecked || !featureFlagEntryUiModel.editable) {
            z = false;
        }
        variants.setEnabled(z);
        // The Boolean is boxed because Function2 takes object arguments.
        contentFn.invoke(feature, Boolean.valueOf(isChecked));
    }
}
