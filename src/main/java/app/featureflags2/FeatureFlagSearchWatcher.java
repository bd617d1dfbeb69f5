/*
 * Reacts to each edit of the search field: it stores the new text as the query, rebuilds the rows
 * from the full allFeatures map and scrolls back to the top. Because filtering always starts from
 * allFeatures, both narrowing and widening the query give correct results. The other two
 * TextWatcher hooks do nothing.
 */
package app.featureflags2;

import android.text.Editable;
import android.text.TextWatcher;

import com.callavo.feature_flags.feature.presentation.FeatureFlagListFragment;


public final class FeatureFlagSearchWatcher implements TextWatcher {
  public final FeatureFlagListFragment fragment;

  public FeatureFlagSearchWatcher(FeatureFlagListFragment featureFlagListFragment) {
    this.fragment = featureFlagListFragment;
  }

  @Override // android.text.TextWatcher
  public final void afterTextChanged(Editable editable) {
    FeatureFlagListFragment featureFlagListFragment = this.fragment;
    FeatureFlagListViewModel viewModel = featureFlagListFragment.getViewModel();
    viewModel.searchQuery.setValue(String.valueOf(editable));
    viewModel.updateItems(viewModel.allFeatures);
    // Returns to the first row, since the filtered list may be shorter than the old scroll
    // position.
    featureFlagListFragment.getBinding().recyclerView.scrollToPosition(0);
  }

  @Override // android.text.TextWatcher
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }

  @Override // android.text.TextWatcher
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }
}
