/*
 * A view holder for one flag row that stores the row's context and five child views taken from a
 * VariantBinding. The binding's fields map to row roles: image holds the name text, label the
 * description, toggle the enabled switch, extra the value field and progress the variants spinner.
 * Each view is passed through requireValueNotNull before it is stored.
 */
package app.featureflags2;

import android.content.Context;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import app.ui.components.Checks;

import ui.binding.VariantBinding;

public final class FeatureFlagViewHolder extends BaseFeatureViewHolder {
  public final Context context;
  public final TextView featureDescription;
  public final TextView featureName;
  public final EditText featureValue;
  public final SwitchCompat enabledToggle;
  public final Spinner variants;

  public FeatureFlagViewHolder(VariantBinding variantBinding) {
    super(variantBinding);
    // The context comes from the container, cast to CardView; any other view type there throws
    // ClassCastException.
    this.context = ((CardView) variantBinding.container).getContext();
    TextView textView = (TextView) variantBinding.image;
    Checks.requireValueNotNull(textView, "featureName");
    this.featureName = textView;
    TextView textView2 = variantBinding.label;
    Checks.requireValueNotNull(textView2, "featureDescription");
    this.featureDescription = textView2;
    SwitchCompat switchCompat = (SwitchCompat) variantBinding.toggle;
    Checks.requireValueNotNull(switchCompat, "enabledToggle");
    this.enabledToggle = switchCompat;
    EditText editText = (EditText) variantBinding.extra;
    Checks.requireValueNotNull(editText, "featureValue");
    this.featureValue = editText;
    Spinner spinner = (Spinner) variantBinding.progress;
    Checks.requireValueNotNull(spinner, "variants");
    this.variants = spinner;
  }
}
