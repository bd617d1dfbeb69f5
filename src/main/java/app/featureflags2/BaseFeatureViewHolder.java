package app.featureflags2;

import androidx.recyclerview.widget.w1_2;

import binding.ViewBindingHolder;

/**
 * Common base for both row holders; the binding's root view becomes the item view.
 */
public abstract class BaseFeatureViewHolder extends w1_2 {
  public BaseFeatureViewHolder(ViewBindingHolder viewBindingHolder) {
    super(viewBindingHolder.getRoot());
  }
}
