/*
 * Base view holder for the feature flag list, whose item view is the binding's root view.
 */
package app.featureflags2;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public abstract class BaseFeatureViewHolder extends RecyclerView.ViewHolder {
  public BaseFeatureViewHolder(ViewBinding viewBindingHolder) {
    super(viewBindingHolder.getRoot());
  }
}
