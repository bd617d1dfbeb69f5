package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.callavo.R;

/**
 * kind must match the view passed in: 0 expects a TextView, and any other value a LinearLayout.
 * Otherwise getRoot() throws ClassCastException.
 */
public final class CellBinding implements ViewBinding {
    public final int kind;
    public final View text;
    public final TextView view;

    public CellBinding(View view, TextView textView, int i) {
        this.kind = i;
        this.text = view;
        this.view = textView;
    }

    @Override
    public final View getRoot() {
        int i = this.kind;
        View view = this.text;
        switch (i) {
            case 0:
                return (TextView) view;
            default:
                return (LinearLayout) view;
        }
    }

    /** A group's header row of the flag list: the text view alone (kind 0). */
    public static CellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        TextView root = (TextView) inflater.inflate(R.layout.item_feature_group_header, parent, attachToParent);
        return new CellBinding(root, root, 0);
    }
}
