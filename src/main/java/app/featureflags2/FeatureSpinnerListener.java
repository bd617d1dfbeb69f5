/*
 * Passes a spinner choice for one feature to a two-argument callback. It sends the selected
 * position as a decimal string, or an empty string when nothing is selected. The callback gets the
 * position, not the item's text; for example, picking the third entry sends "2".
 */
package app.featureflags2;

import android.view.View;
import android.widget.AdapterView;

import app.env.FeatureEntry;
import app.flags.Feature;

import kotlin.jvm.functions.Function2;

public final class FeatureSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final Feature feature;
    public final Function2 listener;

    public FeatureSpinnerListener(Function2 contentFn, FeatureEntry feature) {
        this.listener = contentFn;
        this.feature = feature;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        this.listener.invoke(this.feature, String.valueOf(i));
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        this.listener.invoke(this.feature, "");
    }
}
