/*
 * Binds either of two row layouts through one class: each constructor fixes kind and puts its
 * widgets into shared fields, and getRoot casts the container by kind. Because a field holds
 * different widget types in each layout, the fields are typed as View and callers cast them
 * according to kind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.callavo.R;

public final class VariantBinding implements ViewBinding {
    public final ViewGroup container;
    /**
     * Holds an EditText in kind 0 and an ImageView in kind 1.
     */
    public final View extra;
    /**
     * Holds a TextView in kind 0 and a LinearLayout in kind 1.
     */
    public final View image;
    public final TextView label;
    /**
     * Holds a Spinner in kind 0 and a ProgressBar in kind 1.
     */
    public final View progress;
    // 0: card layout, 1: constraint layout
    public final int kind;
    /**
     * Holds a SwitchCompat in kind 0 and an ImageView in kind 1.
     */
    public final View toggle;

    public VariantBinding(CardView cardView, SwitchCompat switchCompat, TextView textView, TextView textView2, EditText editText, Spinner spinner) {
        this.kind = 0;
        this.container = cardView;
        this.toggle = switchCompat;
        this.label = textView;
        this.image = textView2;
        this.extra = editText;
        this.progress = spinner;
    }

    public VariantBinding(ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout, ImageView imageView2, TextView textView, ProgressBar progressBar) {
        this.kind = 1;
        this.container = constraintLayout;
        this.toggle = imageView;
        this.image = linearLayout;
        this.extra = imageView2;
        this.label = textView;
        this.progress = progressBar;
    }

    @Override
    public final View getRoot() {
        int i = this.kind;
        ViewGroup viewGroup = this.container;
        // The casts cannot fail, because kind is final and each constructor pairs it with the
        // matching container type.
        switch (i) {
            case 0:
                return (CardView) viewGroup;
            default:
                return (ConstraintLayout) viewGroup;
        }
    }

    /** A flag's row of the flag list (the card layout, kind 0). */
    public static VariantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        CardView root = (CardView) inflater.inflate(R.layout.item_feature_flag, parent, attachToParent);
        // Argument order maps enabledToggle to toggle, featureDescription to label, featureName to
        // image, featureValue to extra and variants to progress.
        return new VariantBinding(root, root.findViewById(R.id.enabledToggle), root.findViewById(R.id.featureDescription),
                root.findViewById(R.id.featureName), root.findViewById(R.id.featureValue), root.findViewById(R.id.variants));
    }
}
