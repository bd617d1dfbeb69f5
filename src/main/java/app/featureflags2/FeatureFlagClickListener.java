/*
 * Handles clicks on the flag list screen, with behaviour chosen by action. Action 0 leaves the
 * screen through navigateBack, but only while hasChanges is not TRUE. Any other action writes each
 * feature's enabled state and data from the view model's allFeatures map into the feature
 * provider, then sets hasChanges to TRUE. After that, action 0 no longer navigates back from this
 * view model.
 */
package app.featureflags2;

import android.view.View;

import app.env.FeatureEntry;
import app.flags.Feature;
import app.ui.components.Checks;

import com.callavo.feature_flags.core.entity.FeatureData;
import com.callavo.feature_flags.core.entity.FeatureState;
import com.callavo.feature_flags.feature.presentation.FeatureFlagListFragment;

import feature.flags.FeatureFlagProvider;

import java.util.Map;


public final class FeatureFlagClickListener implements View.OnClickListener {
    public final int action;
    public final FeatureFlagListFragment fragment;

    public FeatureFlagClickListener(FeatureFlagListFragment featureFlagListFragment, int i) {
        this.action = i;
        this.fragment = featureFlagListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FeatureFlagListFragment featureFlagListFragment = this.fragment;
                Checks.checkNotNullParameter(featureFlagListFragment, "this$0");
                FeatureFlagListViewModel viewModel = featureFlagListFragment.getViewModel();
                // areEqual against TRUE treats both null and FALSE as no unsaved changes, so
                // navigation proceeds in either case.
                if (!Checks.areEqual(viewModel.hasChanges.getValue(), Boolean.TRUE)) {
                    viewModel.navigator.navigateBack();
                }
                return;
            default:
                FeatureFlagListFragment featureFlagListFragment2 = this.fragment;
                Checks.checkNotNullParameter(featureFlagListFragment2, "this$0");
                FeatureFlagListViewModel viewModel2 = featureFlagListFragment2.getViewModel();
                for (Map.Entry<Feature, FeatureState> entry : viewModel2.allFeatures.entrySet()) {
                    // Keys must be FeatureEntry instances; any other Feature makes this cast throw
                    // ClassCastException.
                    String name = ((FeatureEntry) entry.getKey()).getKey();
                    boolean isEnabled = entry.getValue().isEnabled;
                    FeatureFlagProvider featureProvider = viewModel2.featureProvider;
                    featureProvider.setFeatureEnabled(name, isEnabled);
                    FeatureData data = entry.getValue().data;
                    // setFeatureData is called only when the state carries data. The enabled flag
                    // is written for every entry.
                    if (data != null) {
                        featureProvider.setFeatureData(((FeatureEntry) entry.getKey()).getKey(), data);
                    }
                }
                // Set after every pass, even when no value differed from what the provider already
                // held.
                viewModel2.hasChanges.setValue(Boolean.TRUE);
                return;
        }
    }
}
