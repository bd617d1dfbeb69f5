/*
 * Holds the text view for a group header row. The view comes from the binding's text field and is
 * checked with requireValueNotNull.
 */
package app.featureflags2;

import android.widget.TextView;

import app.ui.components.Checks;

import ui.binding.CellBinding;

public final class FeatureGroupHeaderViewHolder extends BaseFeatureViewHolder {
  public final TextView groupName;

  public FeatureGroupHeaderViewHolder(CellBinding cellBinding) {
    super(cellBinding);
    TextView textView = (TextView) cellBinding.text;
    Checks.requireValueNotNull(textView, "groupName");
    this.groupName = textView;
  }
}
