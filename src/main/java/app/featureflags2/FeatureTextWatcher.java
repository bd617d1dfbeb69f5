/*
 * After each edit of a value field, passes the feature and the full new text to a callback. Only
 * afterTextChanged does any work; the other two hooks are empty. A null Editable is passed on as
 * null, not as an empty string, so the callback must accept null.
 */
package app.featureflags2;

import android.text.Editable;
import android.text.TextWatcher;

import app.env.FeatureEntry;
import app.flags.Feature;

import kotlin.jvm.functions.Function2;

public final class FeatureTextWatcher implements TextWatcher {
    public final Feature feature;
    public final Function2 listener;

    public FeatureTextWatcher(Function2 contentFn, FeatureEntry feature) {
        this.listener = contentFn;
        this.feature = feature;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Function2 contentFn = this.listener;
        Feature feature = this.feature;
        contentFn.invoke(feature, editable != null ? editable.toString() : null);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
